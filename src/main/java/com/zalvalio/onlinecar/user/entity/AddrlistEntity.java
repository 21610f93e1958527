/*
 * Parsed reply of an address list request. code and msg give the outcome, and data.list holds one
 * ListBean per saved address. Each address carries its code, the contact's name and mobile, area
 * names, street text and an isDefault flag. AddrsaveBody carries similar fields for saving, but
 * with areaCode in place of areaNames and isDefault as a String.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class AddrlistEntity {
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

        public static class ListBean {
            /**
             * Uses the same key name as addrCode in AddrsaveBody.
             */
            private String addrCode;
            /**
             * An int here, while AddrsaveBody holds isDefault as a String. A bean built without
             * this field keeps 0.
             */
            private int isDefault;
            private String userName;
            private String userMobile;
            /**
             * Area display names. The save body sends an areaCode instead, so these names are not
             * posted back as they are.
             */
            private String areaNames;
            private String addrAddr;

            public String getAddrCode() {
                return addrCode;
            }

            public void setAddrCode(String addrCode) {
                this.addrCode = addrCode;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getAreaNames() {
                return areaNames;
            }

            public void setAreaNames(String areaNames) {
                this.areaNames = areaNames;
            }

            public String getAddrAddr() {
                return addrAddr;
            }

            public void setAddrAddr(String addrAddr) {
                this.addrAddr = addrAddr;
            }
        }
    }
}
