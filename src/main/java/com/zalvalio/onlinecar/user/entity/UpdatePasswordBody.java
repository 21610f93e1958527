/*
 * Bundles phoneNumber, verifyCode and password as strings. The getters return exactly what the
 * setters stored, so any format or length rule must be applied by the caller.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * Password reset by SMS code.
 */
public class UpdatePasswordBody {
    private String phoneNumber;
    private String verifyCode;
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
