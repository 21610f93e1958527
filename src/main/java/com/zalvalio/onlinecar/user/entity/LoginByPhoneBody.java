/*
 * Holds a phone number and a verification code as two strings, set through plain setters and read
 * back unchanged.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * SMS-code login.
 */
public class LoginByPhoneBody {
    /**
     * Neither field is trimmed or checked here.
     */
    private String phoneNumber;
    private String verifyCode;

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
}
