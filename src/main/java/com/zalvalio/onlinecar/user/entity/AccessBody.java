/*
 * A plain bean with one String per request field. DouYinEntryActivity fills every field before it
 * sends the token request.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * Douyin open API: exchange of an authorisation code for an access token.
 */
public class AccessBody {
    /**
     * client_key and client_secret identify the app and are sent alongside the code.
     */
    private String client_key;
    private String client_secret;
    private String code;
    /**
     * DouYinEntryActivity sets this to authorization_code, pairing it with the code it gets from
     * the SDK.
     */
    private String grant_type;

    public String getClient_key() {
        return client_key;
    }

    public void setClient_key(String client_key) {
        this.client_key = client_key;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }
}
