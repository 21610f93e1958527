/*
 * Parsed reply of a card list request. code and msg report the outcome, and data.list holds the
 * method rows.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class BankcardListEntity {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until it is set; nothing defaults it to an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A payment or withdrawal method row; state 1 marks the selected one.
         */
        public static class ListBean {
            private String userName;
            private String bcType;
            /**
             * An int flag. A row built without the field keeps 0, which does not match the
             * selected value of 1.
             */
            private int state;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getBcType() {
                return bcType;
            }

            public void setBcType(String bcType) {
                this.bcType = bcType;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
