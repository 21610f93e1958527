/*
 * Collects the ten strings of an application form: personal details, address parts, remarks, a
 * type and two photo strings, each behind a plain getter and setter.
 */
package com.zalvalio.onlinecar.user.entity;

public class UserVipApplySaveBody {
    private String realName;
    private String userMobile;
    /**
     * areaCode, addrAddr and addrDes are separate strings, and nothing here checks that they
     * agree.
     */
    private String areaCode;
    private String addrAddr;
    private String addrDes;
    /**
     * Kept as text with no length or format check, so any validation of the number is the
     * caller's.
     */
    private String idCardNumber;
    private String remarks;
    /**
     * A String, not a number or enum, so any value is accepted as is.
     */
    private String applyType;
    /**
     * idCardFrontPhoto and idCardBackPhoto are plain strings; this class holds no image data, only
     * whatever text is set.
     */
    private String idCardFrontPhoto;
    private String idCardBackPhoto;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getIdCardFrontPhoto() {
        return idCardFrontPhoto;
    }

    public void setIdCardFrontPhoto(String idCardFrontPhoto) {
        this.idCardFrontPhoto = idCardFrontPhoto;
    }

    public String getIdCardBackPhoto() {
        return idCardBackPhoto;
    }

    public void setIdCardBackPhoto(String idCardBackPhoto) {
        this.idCardBackPhoto = idCardBackPhoto;
    }
}
