/*
 * Carries an access_token and an open_id, both strings that stay null until set. The snake_case
 * names are kept as written.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * Douyin open API user info request.
 */
public class UserinfoBody {
    private String access_token;
    private String open_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }
}
