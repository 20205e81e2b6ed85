package com.selnedex.entity;

/**
 * 图形验证码 (image captcha) from /common/vcode/img. token and userId are saved as the
 * anonymous session.
 */
public class ImgCodeInfo {
    /**
     * The captcha image, encrypted; AESCodeUtil.decode gives the image to load.
     */
    private String imgCode;
    private String token;
    private String userId;

    public String getImgCode() {
        return imgCode;
    }

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
    }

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
}
