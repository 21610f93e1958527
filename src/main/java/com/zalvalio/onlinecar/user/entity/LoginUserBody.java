/*
 * Holds a phone number, a viewCode and a password as strings; all three stay null until set, and
 * no getter changes what was stored.
 */
package com.zalvalio.onlinecar.user.entity;

public class LoginUserBody {
    private String phoneNumber;
    /**
     * viewCode is kept as given, with no length or format check.
     */
    private String viewCode;
    private String password;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
