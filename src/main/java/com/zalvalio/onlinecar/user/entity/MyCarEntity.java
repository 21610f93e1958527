/*
 * Gathers one vehicle record in DataDTO: an apply status, car and company identifiers, car
 * details, the driver's identity and contact values, and a set of document and photo references.
 * All eighteen fields are strings with plain getters and setters; nothing here validates, parses
 * or cross-checks them, so a caller that needs a number or a date from them must convert it.
 */
package com.zalvalio.onlinecar.user.entity;

public class MyCarEntity {
    /**
     * The outer class has no state; only the nested DataDTO is populated.
     */
    public static class DataDTO {
        /**
         * applyStatus is free text and no allowed values are defined here, so any branching on it
         * compares strings, where null and empty differ.
         */
        private String applyStatus;
        /**
         * carCode and companyCode are identifiers kept beside companyName; nothing here ensures
         * the name matches the code.
         */
        private String carCode;
        private String companyCode;
        private String companyName;
        private String carModel;
        private String carNumber;
        private String carColor;
        private String driverUserName;
        /**
         * Identity number, mobile and age are all text: leading zeros survive, but a numeric age
         * needs a parse that can fail.
         */
        private String driverUserIdcard;
        private String driverUserMobile;
        private String driverUserAge;
        /**
         * Front and back references for the identity card are two separate fields set one at a
         * time; setting one leaves the other unchanged.
         */
        private String driverUserIdcardFront;
        private String driverUserIdcardBack;
        /**
         * carDriverLicense and carDrivingLicense differ by one word in field and accessor names
         * and hold separate values, so a swap between them compiles without error.
         */
        private String carDriverLicense;
        private String carDrivingLicense;
        /**
         * Photo fields hold a reference string only; no image is loaded or checked here.
         */
        private String carPhotoFront;
        private String carPhotoBack;
        /**
         * Last of the document references; like the others it stays null until its setter runs.
         */
        private String carTradingLicense;

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getCarCode() {
            return carCode;
        }

        public void setCarCode(String carCode) {
            this.carCode = carCode;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public String getDriverUserName() {
            return driverUserName;
        }

        public void setDriverUserName(String driverUserName) {
            this.driverUserName = driverUserName;
        }

        public String getDriverUserIdcard() {
            return driverUserIdcard;
        }

        public void setDriverUserIdcard(String driverUserIdcard) {
            this.driverUserIdcard = driverUserIdcard;
        }

        public String getDriverUserMobile() {
            return driverUserMobile;
        }

        public void setDriverUserMobile(String driverUserMobile) {
            this.driverUserMobile = driverUserMobile;
        }

        public String getDriverUserAge() {
            return driverUserAge;
        }

        public void setDriverUserAge(String driverUserAge) {
            this.driverUserAge = driverUserAge;
        }

        public String getDriverUserIdcardFront() {
            return driverUserIdcardFront;
        }

        public void setDriverUserIdcardFront(String driverUserIdcardFront) {
            this.driverUserIdcardFront = driverUserIdcardFront;
        }

        public String getDriverUserIdcardBack() {
            return driverUserIdcardBack;
        }

        public void setDriverUserIdcardBack(String driverUserIdcardBack) {
            this.driverUserIdcardBack = driverUserIdcardBack;
        }

        public String getCarDriverLicense() {
            return carDriverLicense;
        }

        public void setCarDriverLicense(String carDriverLicense) {
            this.carDriverLicense = carDriverLicense;
        }

        public String getCarDrivingLicense() {
            return carDrivingLicense;
        }

        public void setCarDrivingLicense(String carDrivingLicense) {
            this.carDrivingLicense = carDrivingLicense;
        }

        public String getCarPhotoFront() {
            return carPhotoFront;
        }

        public void setCarPhotoFront(String carPhotoFront) {
            this.carPhotoFront = carPhotoFront;
        }

        public String getCarPhotoBack() {
            return carPhotoBack;
        }

        public void setCarPhotoBack(String carPhotoBack) {
            this.carPhotoBack = carPhotoBack;
        }

        public String getCarTradingLicense() {
            return carTradingLicense;
        }

        public void setCarTradingLicense(String carTradingLicense) {
            this.carTradingLicense = carTradingLicense;
        }
    }
}
