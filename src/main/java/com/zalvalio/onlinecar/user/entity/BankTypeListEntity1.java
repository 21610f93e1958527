/*
 * Parsed bank type search reply. code and msg report the outcome, while data gives a total and
 * this page's rows. Each DataBean row holds a logo, a bank name, a bank code and a line number,
 * all as Strings.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

/**
 * One page of bank types matching a search key.
 */
public class BankTypeListEntity1 {
    private int code;
    private String msg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * total counts every match, while list holds only this page, so the list can be shorter
         * than total. For example, total 45 with 20 rows shows that more pages remain.
         */
        private int total;
        /**
         * Null until it is set; an empty page and a missing list are told apart only by this null.
         */
        private List<DataBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        public static class DataBean {
            private String bcLogo;
            private String bankName;
            private String bankCode;
            /**
             * Stored as text, so no digits are lost to numeric parsing.
             */
            private String bankLineNo;

            public String getBcLogo() {
                return bcLogo;
            }

            public void setBcLogo(String bcLogo) {
                this.bcLogo = bcLogo;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getBankLineNo() {
                return bankLineNo;
            }

            public void setBankLineNo(String bankLineNo) {
                this.bankLineNo = bankLineNo;
            }
        }
    }
}
