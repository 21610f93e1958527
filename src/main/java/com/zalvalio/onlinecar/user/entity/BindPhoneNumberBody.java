package com.zalvalio.onlinecar.user.entity;

/**
 * Binds a phone (with its SMS code) to a third-party account named by auth.
 */
public class BindPhoneNumberBody {
    private String phoneNumber;
    private String verifyCode;
    private String auth;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }
}
