/*
 * Models a list response: the outer class declares nothing, DataDTO wraps a List of ListDTO, and
 * each ListDTO has nine string fields. ListDTO repeats the seven fields of CarListEntity's ListDTO
 * and adds carCode and status, yet the types are unrelated, so one cannot stand in for the other.
 * Accessors only store and return values; no field is checked, defaulted or derived.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class CompanycarEntity {
    public static class DataDTO {
        /**
         * getList returns null until setList is called, which is not the same as an empty list.
         */
        private List<ListDTO> list;

        /**
         * Hands back the stored list itself, so changes made through it are seen by every holder
         * of this DataDTO.
         */
        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Keeps the given list by reference; later changes the caller makes to that list show here
         * too.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String carCode;
            private String driverUserPhoto;
            private String driverUserName;
            private String carColor;
            private String carModel;
            private String getOrderNumber;
            private String distance;
            private String starFull;
            /**
             * status is plain text; no allowed values are defined here.
             */
            private String status;

            public String getCarCode() {
                return carCode;
            }

            public void setCarCode(String carCode) {
                this.carCode = carCode;
            }

            public String getDriverUserPhoto() {
                return driverUserPhoto;
            }

            public void setDriverUserPhoto(String driverUserPhoto) {
                this.driverUserPhoto = driverUserPhoto;
            }

            public String getDriverUserName() {
                return driverUserName;
            }

            public void setDriverUserName(String driverUserName) {
                this.driverUserName = driverUserName;
            }

            public String getCarColor() {
                return carColor;
            }

            public void setCarColor(String carColor) {
                this.carColor = carColor;
            }

            public String getCarModel() {
                return carModel;
            }

            public void setCarModel(String carModel) {
                this.carModel = carModel;
            }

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

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
