/*
 * Bundles four strings (openid, unionId, userName and userHeader) for a login request. Each is
 * null until set and passed through its getter unchanged.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * A Douyin account to log in with.
 */
public class TiktokloginBody {
    private String openid;
    /**
     * unionId and openid are independent fields; setting one never fills the other.
     */
    private String unionId;
    private String userName;
    private String userHeader;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }
}
