/*
 * Reply of an account balance request. code and msg report the outcome, and data lists the
 * balances.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

/**
 * Balances of the user's accounts, one DataBean per account type (ptCode).
 */
public class AccountEntity {
    private int code;
    private String msg;
    /**
     * Null when the reply has no list; nothing here replaces it with an empty default.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String ptCode;
        /**
         * The amount is kept as text, so its format comes straight from the reply and callers
         * parse it before doing arithmetic.
         */
        private String acAmt;

        public String getPtCode() {
            return ptCode;
        }

        public void setPtCode(String ptCode) {
            this.ptCode = ptCode;
        }

        public String getAcAmt() {
            return acAmt;
        }

        public void setAcAmt(String acAmt) {
            this.acAmt = acAmt;
        }
    }
}
