/*
 * Models a paged list: DataDTO pairs an int total with a List of ListDTO, and each ListDTO carries
 * sixteen fields describing one entry. total and the list are set independently, so nothing keeps
 * total equal to the list size. Accessors only store and return values, with no checks or
 * conversion, and the outer class declares no members.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class DdorderlistEntity {
    public static class DataDTO {
        /**
         * Defaults to 0 and is never computed from list; for example, a DataDTO given a
         * three-entry list but no setTotal call still reports total 0.
         */
        private int total;
        /**
         * Null until setList is called; setList keeps the caller's list by reference and getList
         * returns that same object.
         */
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String orderCode;
            private String orderType;
            /**
             * createTime and startTimeNeed are plain strings; no date parsing or ordering check is
             * done here.
             */
            private String createTime;
            private String userName;
            private String userPhoto;
            private String placeBeginAddress;
            private String placeEndAddress;
            /**
             * The four gps fields for begin and end are strings, separate from the address text,
             * and nothing keeps them consistent with it.
             */
            private String placeBeginGpsX;
            private String placeBeginGpsY;
            private String placeEndGpsX;
            private String placeEndGpsY;
            private String startTimeNeed;
            /**
             * orderMoneyPredict is a double while orderMoneyFirst and orderMoneyDriver are
             * Strings, so the first defaults to 0.0 and the other two to null when unset.
             */
            private double orderMoneyPredict;
            /**
             * Kept as text, so comparing it with orderMoneyPredict requires parsing first.
             */
            private String orderMoneyFirst;
            private String orderMoneyDriver;
            private String distance;

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public String getPlaceBeginAddress() {
                return placeBeginAddress;
            }

            public void setPlaceBeginAddress(String placeBeginAddress) {
                this.placeBeginAddress = placeBeginAddress;
            }

            public String getPlaceEndAddress() {
                return placeEndAddress;
            }

            public void setPlaceEndAddress(String placeEndAddress) {
                this.placeEndAddress = placeEndAddress;
            }

            public String getPlaceBeginGpsX() {
                return placeBeginGpsX;
            }

            public void setPlaceBeginGpsX(String placeBeginGpsX) {
                this.placeBeginGpsX = placeBeginGpsX;
            }

            public String getPlaceBeginGpsY() {
                return placeBeginGpsY;
            }

            public void setPlaceBeginGpsY(String placeBeginGpsY) {
                this.placeBeginGpsY = placeBeginGpsY;
            }

            public String getPlaceEndGpsX() {
                return placeEndGpsX;
            }

            public void setPlaceEndGpsX(String placeEndGpsX) {
                this.placeEndGpsX = placeEndGpsX;
            }

            public String getPlaceEndGpsY() {
                return placeEndGpsY;
            }

            public void setPlaceEndGpsY(String placeEndGpsY) {
                this.placeEndGpsY = placeEndGpsY;
            }

            public String getStartTimeNeed() {
                return startTimeNeed;
            }

            public void setStartTimeNeed(String startTimeNeed) {
                this.startTimeNeed = startTimeNeed;
            }

            /**
             * Returns the primitive value directly, 0.0 if never set, so an unset amount cannot be
             * told apart from a real zero.
             */
            public double getOrderMoneyPredict() {
                return orderMoneyPredict;
            }

            /**
             * Stores a double with no rounding; binary floating point cannot hold most decimal
             * fractions exactly, so for example 0.1 is held as the nearest double.
             */
            public void setOrderMoneyPredict(double orderMoneyPredict) {
                this.orderMoneyPredict = orderMoneyPredict;
            }

            public String getOrderMoneyFirst() {
                return orderMoneyFirst;
            }

            public void setOrderMoneyFirst(String orderMoneyFirst) {
                this.orderMoneyFirst = orderMoneyFirst;
            }

            public String getOrderMoneyDriver() {
                return orderMoneyDriver;
            }

            public void setOrderMoneyDriver(String orderMoneyDriver) {
                this.orderMoneyDriver = orderMoneyDriver;
            }

            public String getDistance() {
                return distance;
            }

            /**
             * Stores the distance text as given; no unit or number format is checked.
             */
            public void setDistance(String distance) {
                this.distance = distance;
            }
        }
    }
}
