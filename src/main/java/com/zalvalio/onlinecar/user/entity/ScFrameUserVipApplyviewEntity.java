/*
 * Holds the view of an application in DataBean: six strings covering status, real name, ID card
 * number and address parts. The outer class has no fields.
 */
package com.zalvalio.onlinecar.user.entity;

public class ScFrameUserVipApplyviewEntity {
    public static class DataBean {
        /**
         * A String, not a number, so a status must be compared as text. For example,
         * "1".equals(applyStatus) also copes with null.
         */
        private String applyStatus;
        private String realName;
        private String idCardNumber;
        /**
         * addrAddr, addrDes and areaNames are kept apart, and nothing here joins them into one
         * address line.
         */
        private String addrAddr;
        private String addrDes;
        private String areaNames;

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getAddrAddr() {
            return addrAddr;
        }

        public void setAddrAddr(String addrAddr) {
            this.addrAddr = addrAddr;
        }

        public String getAddrDes() {
            return addrDes;
        }

        public void setAddrDes(String addrDes) {
            this.addrDes = addrDes;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }
    }
}
