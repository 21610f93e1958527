/*
 * Carries the five strings of a profile edit, each null until set and passed through its getter
 * and setter unchanged.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * Profile edit.
 */
public class SaveBody {
    /**
     * Any field left unset stays null, and this class cannot tell a null meant as a clear from one
     * that was never set.
     */
    private String userPhoto;
    private String viewCode;
    private String userName;
    private String userMobile;
    /**
     * userSex is a free string; no allowed values are enforced here.
     */
    private String userSex;

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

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

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }
}
