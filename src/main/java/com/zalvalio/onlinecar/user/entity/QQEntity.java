/*
 * Holds the openid and access_token strings of a login result, both null until their setters run.
 * Nothing here validates either value.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * QQ login result.
 */
public class QQEntity {
    private String openid;
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
