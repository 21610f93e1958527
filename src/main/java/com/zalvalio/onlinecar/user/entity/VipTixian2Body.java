/*
 * Holds two Strings, an amount as text and openId, read and written through plain accessors with
 * no checks.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * Does not implement Serializable, unlike the other body classes in this package.
 */
public class VipTixian2Body {

    /**
     * moneyNum : 1.00
     */

    private String moneyNum;
    private String openId;

    /**
     * Returns the amount text unchanged, for example "1.00", keeping its decimal places.
     */
    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }

    /**
     * Returns openId as stored. It is null until setOpenId runs.
     */
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
