/*
 * Holds two strings, oldPsw and viewPsw, stored and returned unchanged by plain getters and
 * setters, each null until set.
 */
package com.zalvalio.onlinecar.user.entity;

public class ModPsw2Body {
    private String oldPsw;
    private String viewPsw;

    public String getOldPsw() {
        return oldPsw;
    }

    public void setOldPsw(String oldPsw) {
        this.oldPsw = oldPsw;
    }

    public String getViewPsw() {
        return viewPsw;
    }

    public void setViewPsw(String viewPsw) {
        this.viewPsw = viewPsw;
    }
}
