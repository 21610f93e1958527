/*
 * Keeps nine payment values in DataDTO, eight strings and one boolean, set and read through plain
 * accessors. A caller picks which group to use; this class does not choose between them or check
 * that a group is complete.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * Prepay reply of an order or a membership card: the WeChat PayReq fields, the Alipay order string (payInfo), or isCompleted when the balance paid it all.
 */
public class OrderprepayEntity {
    public static class DataDTO {
        /**
         * These six fields are stored separately; the sign value is carried as received, and
         * nothing here recomputes or verifies it.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String payInfo;
        /**
         * orderNo is set independently of the payment fields and is not derived from them.
         */
        private String orderNo;
        /**
         * A primitive boolean, so it reads false when unset; a missing flag looks the same as an
         * explicit false.
         */
        private boolean isCompleted;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Bean naming turns the field isCompleted into the accessors isIsCompleted and
         * setIsCompleted, so the property name stays isCompleted.
         */
        public boolean isIsCompleted() {
            return isCompleted;
        }

        public void setIsCompleted(boolean isCompleted) {
            this.isCompleted = isCompleted;
        }
    }
}
