/*
 * Gathers the five strings of a registration request (viewCode, userName, phoneNumber, verifyCode
 * and password), each behind a plain getter and setter.
 */
package com.zalvalio.onlinecar.user.entity;

public class RegisterBody {
    private String viewCode;
    private String userName;
    private String phoneNumber;
    private String verifyCode;
    /**
     * getPassword returns exactly the string given to setPassword, so any length or format rule is
     * the caller's to apply.
     */
    private String password;

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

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
