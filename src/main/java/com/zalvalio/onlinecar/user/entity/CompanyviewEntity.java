/*
 * Holds one detail record of 16 string fields in the nested DataDTO, with the outer class
 * declaring no members. Every field is written and read only through its paired setter and getter,
 * with no validation, defaulting or link between fields, so an unset field reads as null.
 */
package com.zalvalio.onlinecar.user.entity;

public class CompanyviewEntity {
    public static class DataDTO {
        /**
         * applyStatus is free text; no allowed values or transitions are checked here.
         */
        private String applyStatus;
        private String companyName;
        private String companyNumber;
        private String areaNames;
        private String companyAddress;
        /**
         * postcode is a String, so leading zeros and any format survive unchanged, and nothing
         * checks its length.
         */
        private String postcode;
        private String companyNumberPhoto;
        private String companyLinker;
        private String companyLinkerMobile;
        /**
         * idCardNumber is text as well, with no length or format check.
         */
        private String idCardNumber;
        /**
         * The two photo fields are separate strings, each with its own accessor pair, and either
         * can be null while the other is set.
         */
        private String idCardPhotoBefore;
        private String idCardPhotoAfter;
        /**
         * bankName has no suffix while companyBankName2 and companyBankName3 do; the three are
         * independent fields with their own accessors, not an array or list.
         */
        private String bankName;
        private String companyBankName2;
        private String companyBankName3;
        /**
         * Stored as a String, so a long digit run keeps every digit instead of losing precision or
         * overflowing as a numeric type might.
         */
        private String companyBankNumber;

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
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

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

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

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getIdCardPhotoBefore() {
            return idCardPhotoBefore;
        }

        public void setIdCardPhotoBefore(String idCardPhotoBefore) {
            this.idCardPhotoBefore = idCardPhotoBefore;
        }

        public String getIdCardPhotoAfter() {
            return idCardPhotoAfter;
        }

        public void setIdCardPhotoAfter(String idCardPhotoAfter) {
            this.idCardPhotoAfter = idCardPhotoAfter;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        /**
         * Returns the second of the three independent bank-name strings; it is not derived from
         * bankName.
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

        public String getCompanyBankNumber() {
            return companyBankNumber;
        }

        public void setCompanyBankNumber(String companyBankNumber) {
            this.companyBankNumber = companyBankNumber;
        }
    }
}
