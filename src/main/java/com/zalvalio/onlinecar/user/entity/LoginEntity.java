/*
 * Holds a three-part result shaped like GetMoneyEntity's: a msg string, an int code and one nested
 * DataBean. Accessors only store and return values, so nothing is derived, checked or converted,
 * and calls may come in any order. In DataBean only token, userId and userName are Strings; the
 * other seventeen fields are Object, so reading them needs a type check and cast by the caller. A
 * new instance has code 0 and every reference field null until set.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * No constructor is declared, so the implicit public no-argument one is the only way to build an
 * instance.
 */
public class LoginEntity {

    private String msg;
    /**
     * A primitive int, so an unset code reads 0, the same as an explicit 0.
     */
    private int code;
    /**
     * getData returns this exact DataBean reference, not a copy, and null until setData is called.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own; its twenty fields have no checks, and
     * each setter just replaces the prior value.
     */
    public static class DataBean {
        private Object regShop;
        /**
         * token is typed String, so getToken needs no cast, but it returns null when never set, so
         * callers must handle that before using it.
         */
        private String token;
        private Object regVip;
        private Object loginOutTime;
        private Object regCar;
        private Object regEmplee;
        private Object shopCode;
        private Object userShop;
        /**
         * userName2 is Object while userName is String; nothing here keeps the two in step.
         */
        private Object userName2;
        private Object userLevel;
        private Object userType;
        private Object userHeader;
        /**
         * userId is one of only three String fields; an id sent as a number must be turned into a
         * String before setUserId accepts it.
         */
        private String userId;
        private Object userNameEn;
        private Object isNeedReg;
        private String userName;
        private Object isNeedLogin;
        private Object xiaoOpenId;
        private Object userMobile;
        private Object userMobile2;
       /**
        * The accessors below follow one pattern: getX returns the field as stored and setX
        * overwrites it, with no validation or copying.
        */
       public Object getRegShop() {
            return regShop;
        }

        public void setRegShop(Object regShop) {
            this.regShop = regShop;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public Object getRegVip() {
            return regVip;
        }

        public void setRegVip(Object regVip) {
            this.regVip = regVip;
        }

        public Object getLoginOutTime() {
            return loginOutTime;
        }

        public void setLoginOutTime(Object loginOutTime) {
            this.loginOutTime = loginOutTime;
        }

        public Object getRegCar() {
            return regCar;
        }

        public void setRegCar(Object regCar) {
            this.regCar = regCar;
        }

        public Object getRegEmplee() {
            return regEmplee;
        }

        public void setRegEmplee(Object regEmplee) {
            this.regEmplee = regEmplee;
        }

        public Object getShopCode() {
            return shopCode;
        }

        public void setShopCode(Object shopCode) {
            this.shopCode = shopCode;
        }

        public Object getUserShop() {
            return userShop;
        }

        public void setUserShop(Object userShop) {
            this.userShop = userShop;
        }

        public Object getUserName2() {
            return userName2;
        }

        public void setUserName2(Object userName2) {
            this.userName2 = userName2;
        }

        public Object getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Object userLevel) {
            this.userLevel = userLevel;
        }

        public Object getUserType() {
            return userType;
        }

        public void setUserType(Object userType) {
            this.userType = userType;
        }

        public Object getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(Object userHeader) {
            this.userHeader = userHeader;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getUserNameEn() {
            return userNameEn;
        }

        public void setUserNameEn(Object userNameEn) {
            this.userNameEn = userNameEn;
        }

        public Object getIsNeedReg() {
            return isNeedReg;
        }

        public void setIsNeedReg(Object isNeedReg) {
            this.isNeedReg = isNeedReg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getIsNeedLogin() {
            return isNeedLogin;
        }

        public void setIsNeedLogin(Object isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }

        public Object getXiaoOpenId() {
            return xiaoOpenId;
        }

        public void setXiaoOpenId(Object xiaoOpenId) {
            this.xiaoOpenId = xiaoOpenId;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public Object getUserMobile2() {
            return userMobile2;
        }

        public void setUserMobile2(Object userMobile2) {
            this.userMobile2 = userMobile2;
        }
    }
}
