/*
 * Holds the values for saving a bank card as eleven String fields, each with a plain getter and
 * setter and no other logic. Fields start null, and the setters store whatever is passed with no
 * trimming, format check or required-field check, so this object does no checking of card number,
 * phone numbers or ID number. Even bcSort and isDefault are text, so the order and the default
 * flag carry whatever string the caller supplies.
 */
package com.zalvalio.onlinecar.user.entity;

public class BankcardSaveBody {
    /**
     *银行卡名称
     */
    private String bcName;
    /**
     *验证码
     */
    private String verifyCode;
    /**
     *持卡人手机号码
     */
    private String userBcUsernameMobile;
    /**
     * 地区号
     */
    private String areaCode;
    /**
     *持卡人身份证号码
     */
    private String userBcIdcard;
    /**
     *持卡人姓名
     */
    private String userBcUsername;
    /**
     *银行卡号码
     */
    private String userBcNumber;
    /**
     *银行卡类型
     */
    private String bcType;
    /**
     *银行卡预留的手机号码
     */
    private String userBcMobile;
    /**
     *排序
     */
    private String bcSort;
    /**
     *默认
     */
    private String isDefault;

    public String getBcName() {
        return bcName;
    }

    public void setBcName(String bcName) {
        this.bcName = bcName;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * This field is separate from userBcMobile below; the class neither compares the two numbers
     * nor copies one into the other.
     */
    public String getUserBcUsernameMobile() {
        return userBcUsernameMobile;
    }

    public void setUserBcUsernameMobile(String userBcUsernameMobile) {
        this.userBcUsernameMobile = userBcUsernameMobile;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getUserBcIdcard() {
        return userBcIdcard;
    }

    public void setUserBcIdcard(String userBcIdcard) {
        this.userBcIdcard = userBcIdcard;
    }

    public String getUserBcUsername() {
        return userBcUsername;
    }

    public void setUserBcUsername(String userBcUsername) {
        this.userBcUsername = userBcUsername;
    }

    public String getUserBcNumber() {
        return userBcNumber;
    }

    public void setUserBcNumber(String userBcNumber) {
        this.userBcNumber = userBcNumber;
    }

    public String getBcType() {
        return bcType;
    }

    public void setBcType(String bcType) {
        this.bcType = bcType;
    }

    public String getUserBcMobile() {
        return userBcMobile;
    }

    public void setUserBcMobile(String userBcMobile) {
        this.userBcMobile = userBcMobile;
    }

    public String getBcSort() {
        return bcSort;
    }

    public void setBcSort(String bcSort) {
        this.bcSort = bcSort;
    }

    /**
     * Returns the default flag as text; any comparison against a specific value is left to
     * callers.
     */
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
