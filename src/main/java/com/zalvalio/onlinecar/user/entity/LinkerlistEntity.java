/*
 * Wraps a status code, a message and a payload in one object, unlike the other listing classes
 * here that expose only a nested data type. The payload's DataBean holds a list of ListBean rows,
 * each with a linker code, name, telephone, relation and default flag.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class LinkerlistEntity {
    /**
     * code is an int and reads 0 when absent, while msg and data read null.
     */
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
         * Null until setList runs; the setter keeps the caller's list rather than a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Rows carry linkerCode but no userCode or linkerSort, so a LinkereditBody built from a
         * row needs those two values from elsewhere.
         */
        public static class ListBean {
            private String linkerCode;
            private String linkerName;
            private String linkerTel;
            private String linkerRelation;
            /**
             * The default flag stays a string, matching LinkeraddBody and LinkereditBody.
             */
            private String linkerIsDefault;

            public String getLinkerCode() {
                return linkerCode;
            }

            public void setLinkerCode(String linkerCode) {
                this.linkerCode = linkerCode;
            }

            public String getLinkerName() {
                return linkerName;
            }

            public void setLinkerName(String linkerName) {
                this.linkerName = linkerName;
            }

            public String getLinkerTel() {
                return linkerTel;
            }

            public void setLinkerTel(String linkerTel) {
                this.linkerTel = linkerTel;
            }

            public String getLinkerRelation() {
                return linkerRelation;
            }

            public void setLinkerRelation(String linkerRelation) {
                this.linkerRelation = linkerRelation;
            }

            public String getLinkerIsDefault() {
                return linkerIsDefault;
            }

            public void setLinkerIsDefault(String linkerIsDefault) {
                this.linkerIsDefault = linkerIsDefault;
            }
        }
    }
}
