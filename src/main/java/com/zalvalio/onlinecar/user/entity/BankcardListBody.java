/*
 * Holds a single bcCode string, null until set, with a plain getter and setter.
 */
package com.zalvalio.onlinecar.user.entity;

public class BankcardListBody {
    private String bcCode;
    public String getBcCode() {
        return bcCode;
    }

    public void setBcCode(String bcCode) {
        this.bcCode = bcCode;
    }
}
