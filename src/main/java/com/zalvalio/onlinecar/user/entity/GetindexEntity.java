/*
 * Carries one set of summary values in DataDTO: a photo reference, a company name, an order count,
 * a money sum, a car number and a date, each kept as a string.
 */
package com.zalvalio.onlinecar.user.entity;

public class GetindexEntity {
    public static class DataDTO {
        private String userPhoto;
        private String companyName;
        /**
         * Count and sum are text, so any display or arithmetic must parse them and cope with null
         * or non-numeric values.
         */
        private String orderNumber;
        private String moneySum;
        private String carNumber;
        /**
         * The date is raw text; no format is imposed or checked here.
         */
        private String date;

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getMoneySum() {
            return moneySum;
        }

        public void setMoneySum(String moneySum) {
            this.moneySum = moneySum;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
