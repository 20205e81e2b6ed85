/*
 * Holds the saved user's profile values as plain strings with getters and setters and no logic.
 * Every field starts null and stays null until it is set, so callers check single values rather
 * than the object.
 */
package com.selnedex.entity;

/**
 * Saved user data that Constant reads (getUserData() never returns null, so an empty one
 * stands in before login).
 */
public class UserDataInfo {
    private String userId;
    private String userName;
    private String userType;
    /**
     * userPhone and phone are separate fields with no link between them; setting one leaves the
     * other unchanged.
     */
    private String userPhone;
    private String phone;
    /**
     * userHead and studentHead are likewise independent strings, and nothing here derives one from
     * the other.
     */
    private String userHead;
    private String studentHead;
    /**
     * classId and className are set separately, so they can fall out of step if only one of them
     * is updated.
     */
    private String classId;
    private String className;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getStudentHead() {
        return studentHead;
    }

    public void setStudentHead(String studentHead) {
        this.studentHead = studentHead;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
