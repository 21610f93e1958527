/*
 * Holds two strings, viewName and viewPsw, each stored and returned unchanged through its own
 * getter and setter, and null until set.
 */
package com.zalvalio.onlinecar.user.entity;

public class LoginBody {
    private String viewName;
    private String viewPsw;

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getViewPsw() {
        return viewPsw;
    }

    public void setViewPsw(String viewPsw) {
        this.viewPsw = viewPsw;
    }
}
