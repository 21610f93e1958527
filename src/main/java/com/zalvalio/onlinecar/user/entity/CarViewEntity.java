/*
 * Holds a single detail record as 21 string fields inside the nested DataDTO, with the outer class
 * declaring no members. Every field is set and read only through its own setter and getter, with
 * no validation, conversion or cross-field logic, so each value starts null and comes back exactly
 * as stored. Several fields repeat names from CarListEntity.ListDTO and CompanycarEntity.ListDTO,
 * but the classes share no supertype, so moving data between them means copying each field by
 * hand.
 */
package com.zalvalio.onlinecar.user.entity;

public class CarViewEntity {
    /**
     * Static nested, so it can be created without an instance of CarViewEntity.
     */
    public static class DataDTO {
        private String carCode;
        private String carModel;
        private String carNumber;
        private String carColor;
        private String driverUserName;
        private String driverUserIdcard;
        private String driverUserMobile;
        /**
         * Declared as String like every other field here, so it is not checked or parsed as a
         * number.
         */
        private String driverUserAge;
        private String driverUserPhoto;
        private String companyCode;
        private String driverUserIdcardFront;
        private String driverUserIdcardBack;
        /**
         * carDriverLicense and carDrivingLicense differ by only a few letters; each has its own
         * getter and setter, so check which pair a caller uses.
         */
        private String carDriverLicense;
        private String carDrivingLicense;
        private String carPhotoFront;
        private String carPhotoBack;
        private String carTradingLicense;
        /**
         * The field name already starts with get, so its accessors become getGetOrderNumber and
         * setGetOrderNumber.
         */
        private String getOrderNumber;
        private String distance;
        /**
         * distance and starFull are text, so any arithmetic or comparison on them needs parsing
         * elsewhere.
         */
        private String starFull;
        /**
         * status is a free-form String; no set of allowed values is defined or checked here.
         */
        private String status;

        /**
         * Returns the stored value, or null if setCarCode was never called.
         */
        public String getCarCode() {
            return carCode;
        }

        public void setCarCode(String carCode) {
            this.carCode = carCode;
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

        public String getDriverUserPhoto() {
            return driverUserPhoto;
        }

        public void setDriverUserPhoto(String driverUserPhoto) {
            this.driverUserPhoto = driverUserPhoto;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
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

        /**
         * Returns the getOrderNumber field; the doubled prefix comes from the field name, not from
         * a second lookup.
         */
        public String getGetOrderNumber() {
            return getOrderNumber;
        }

        public void setGetOrderNumber(String getOrderNumber) {
            this.getOrderNumber = getOrderNumber;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getStarFull() {
            return starFull;
        }

        public void setStarFull(String starFull) {
            this.starFull = starFull;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Stores any string, including null, with no check against other fields.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
