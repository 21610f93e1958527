/*
 * Fields of an Alipay withdrawal request, all held as Strings with no checks.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * Withdrawal to an Alipay account.
 */
public class AlipayextractBody {
    /**
     * The amount as text; this class checks neither range nor format.
     */
    private String moneyNum;
    private String userMobile;
    private String userName;

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
