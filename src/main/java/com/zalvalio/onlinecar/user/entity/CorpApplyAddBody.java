/*
 * Carries one application's company details, linked person details, ID card data and account
 * details as String fields. Each field is written and read through a plain setter and getter pair
 * with no validation, copying or derived values. An unset field reads as null, and no call order
 * is needed.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * Every field is a String, so values such as the postcode, ID card number and account number keep
 * their exact text, including any leading zeros.
 */
public class CorpApplyAddBody{

    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 公司编码
     */
    private String companyNumber;
    /**
     * 公司照片
     */
    private String companyNumberPhoto;
    /**
     * 公司地址编码
     */
    private String companyAreaCode;
    /**
     * 公司详细地址
     */
    private String companyAddress;
    /**
     * 邮政编码
     */
    private String postcode;
    /**
     * 法人姓名
     */
    private String companyLinker;
    /**
     * 法人电话
     */
    private String companyLinkerMobile;
    /**
     * 法人身份证号
     */
    private String idCardNumber;
    /**
     * 法人身份证照片（正面）
     */
    private String idCardPhotoBefore;
    /**
     * 法人身份证照片（反面）
     */
    private String idCardPhotoAfter;
    /**
     * 公账账户类型
     */
    private String companyBankType;
    /**
     * 公账开户行
     */
    private String companyBankName2;
    /**
     * 公账开户支行
     */
    private String companyBankName3;
    /**
     * 公账银行卡号
     */
    private String companyBankNumber;

    /**
     * Returns the stored text unchanged; no length or checksum test is applied here.
     */
    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public String getCompanyAreaCode() {
        return companyAreaCode;
    }

    public void setCompanyAreaCode(String companyAreaCode) {
        this.companyAreaCode = companyAreaCode;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyLinker() {
        return companyLinker;
    }

    public void setCompanyLinker(String companyLinker) {
        this.companyLinker = companyLinker;
    }

    public String getCompanyLinkerMobile() {
        return companyLinkerMobile;
    }

    public void setCompanyLinkerMobile(String companyLinkerMobile) {
        this.companyLinkerMobile = companyLinkerMobile;
    }

    /**
     * The two ID card photo fields are independent Strings; this class holds no image bytes, only
     * whatever text was set.
     */
    public String getIdCardPhotoAfter() {
        return idCardPhotoAfter;
    }

    public void setIdCardPhotoAfter(String idCardPhotoAfter) {
        this.idCardPhotoAfter = idCardPhotoAfter;
    }

    public String getIdCardPhotoBefore() {
        return idCardPhotoBefore;
    }

    public void setIdCardPhotoBefore(String idCardPhotoBefore) {
        this.idCardPhotoBefore = idCardPhotoBefore;
    }

    /**
     * Kept as a String, so a value like 010000 keeps its leading zero, which an int would drop to
     * 10000.
     */
    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCompanyNumberPhoto() {
        return companyNumberPhoto;
    }

    public void setCompanyNumberPhoto(String companyNumberPhoto) {
        this.companyNumberPhoto = companyNumberPhoto;
    }

    public String getCompanyBankType() {
        return companyBankType;
    }

    public void setCompanyBankType(String companyBankType) {
        this.companyBankType = companyBankType;
    }

    /**
     * companyBankName2 and companyBankName3 are separate fields; neither is filled or checked from
     * the other or from companyBankType.
     */
    public String getCompanyBankName2() {
        return companyBankName2;
    }

    public void setCompanyBankName2(String companyBankName2) {
        this.companyBankName2 = companyBankName2;
    }

    public String getCompanyBankName3() {
        return companyBankName3;
    }

    public void setCompanyBankName3(String companyBankName3) {
        this.companyBankName3 = companyBankName3;
    }

    /**
     * A String holds any length of digits; a 19-digit number would overflow int, whose maximum
     * 2147483647 has only 10 digits.
     */
    public String getCompanyBankNumber() {
        return companyBankNumber;
    }

    /**
     * Stores the value as given, null included, with no format check.
     */
    public void setCompanyBankNumber(String companyBankNumber) {
        this.companyBankNumber = companyBankNumber;
    }
}
