/*
 * Carries a reply made of an int code, a msg string and a DataBean of account fields, all read and
 * written through plain getters and setters. DataBean keeps every value as a String, counts and
 * sums included, so any arithmetic or comparison is left to the caller after parsing. Nothing
 * checks or converts a value on the way in or out.
 */
package com.zalvalio.onlinecar.user.entity;

public class PersonalInfoEntity {
    /**
     * A primitive int, so an instance that was never given a code reports 0 rather than null.
     * Callers cannot tell an unset code from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reading any account field.
     */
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

    /**
     * Nineteen String fields, each with one getter and one setter that pass the value through
     * unchanged. Every field starts as null.
     */
    public static class DataBean {
        private String userCode;
        private String userName;
        private String userPhoto;
        private String userMobile;
        private String userSex;
        /**
         * Kept as text, so an age such as "30" must be parsed before use, and a non-numeric string
         * would fail at that parse, not here.
         */
        private String userAge;
        private String viewCode;
        /**
         * userBalance, toDayMoney and countMoney are strings as well. Adding "12.50" and "3" needs
         * parsing first, since string concatenation would give "12.503".
         */
        private String userBalance;
        private String userIntegral;
        private String userOpenidApp;
        /**
         * Stored as whatever text was set; no date parsing or format check happens in this class.
         */
        private String expireDate;
        /**
         * frameCardCount, discountCouponNumber, complainNumber and driverOrderNumber are strings
         * too, so "9" sorts after "10" when they are compared as text.
         */
        private String frameCardCount;
        private String discountCouponNumber;
        private String complainNumber;
        private String toDayMoney;
        private String countMoney;
        private String driverOrderNumber;
        /**
         * mileage and driverMileage are separate strings, and the setters never relate one to the
         * other.
         */
        private String mileage;
        private String driverMileage;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public String getUserAge() {
            return userAge;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
        }

        public String getViewCode() {
            return viewCode;
        }

        public void setViewCode(String viewCode) {
            this.viewCode = viewCode;
        }

        public String getUserBalance() {
            return userBalance;
        }

        public void setUserBalance(String userBalance) {
            this.userBalance = userBalance;
        }

        public String getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral(String userIntegral) {
            this.userIntegral = userIntegral;
        }

        public String getUserOpenidApp() {
            return userOpenidApp;
        }

        public void setUserOpenidApp(String userOpenidApp) {
            this.userOpenidApp = userOpenidApp;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getFrameCardCount() {
            return frameCardCount;
        }

        public void setFrameCardCount(String frameCardCount) {
            this.frameCardCount = frameCardCount;
        }

        public String getDiscountCouponNumber() {
            return discountCouponNumber;
        }

        public void setDiscountCouponNumber(String discountCouponNumber) {
            this.discountCouponNumber = discountCouponNumber;
        }

        public String getComplainNumber() {
            return complainNumber;
        }

        public void setComplainNumber(String complainNumber) {
            this.complainNumber = complainNumber;
        }

        public String getToDayMoney() {
            return toDayMoney;
        }

        public void setToDayMoney(String toDayMoney) {
            this.toDayMoney = toDayMoney;
        }

        public String getCountMoney() {
            return countMoney;
        }

        public void setCountMoney(String countMoney) {
            this.countMoney = countMoney;
        }

        public String getDriverOrderNumber() {
            return driverOrderNumber;
        }

        public void setDriverOrderNumber(String driverOrderNumber) {
            this.driverOrderNumber = driverOrderNumber;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getDriverMileage() {
            return driverMileage;
        }

        public void setDriverMileage(String driverMileage) {
            this.driverMileage = driverMileage;
        }
    }
}
