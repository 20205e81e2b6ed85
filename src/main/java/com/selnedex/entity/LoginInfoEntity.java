package com.selnedex.entity;

/**
 * 登录信息 (the data part of a login or register reply).
 * Java, because Kotlin callers read it both as properties (info.userId) and through the getters
 * (info.getUserId()).
 */
public class LoginInfoEntity {
    private String token;
    private String userId;
    private String userType;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
