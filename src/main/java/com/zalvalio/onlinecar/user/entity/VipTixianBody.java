/*
 * A request body with a single field, moneyNum, kept as a string.
 */
package com.zalvalio.onlinecar.user.entity;

public class VipTixianBody {
    private String moneyNum;

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }
}
