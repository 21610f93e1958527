/*
 * Describes one order in DataDTO: an order number, a pay date, contact and address strings, and a
 * list of OrdersDetailListDTO lines, each with an image, a name and a price. The outer class has
 * no fields and only encloses DataDTO. The same three-field line shape is declared separately
 * inside PointsordersEntity, so the two types are not interchangeable in Java.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class PointsOrdersInfoEntity {
    public static class DataDTO {
        private String orderno;
        private String payWdate;
        private String userName2;
        private String userMobile;
        /**
         * areaNames and addrAddr are separate strings, and nothing here joins them.
         */
        private String areaNames;
        private String addrAddr;
        /**
         * Null until set. getOrdersDetailList returns the stored list itself, so callers must
         * treat an empty list and a null list as distinct cases.
         */
        private List<OrdersDetailListDTO> ordersDetailList;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        /**
         * Stored as plain text; no date parsing happens here.
         */
        public String getPayWdate() {
            return payWdate;
        }

        public void setPayWdate(String payWdate) {
            this.payWdate = payWdate;
        }

        public String getUserName2() {
            return userName2;
        }

        public void setUserName2(String userName2) {
            this.userName2 = userName2;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public String getAddrAddr() {
            return addrAddr;
        }

        public void setAddrAddr(String addrAddr) {
            this.addrAddr = addrAddr;
        }

        public List<OrdersDetailListDTO> getOrdersDetailList() {
            return ordersDetailList;
        }

        public void setOrdersDetailList(List<OrdersDetailListDTO> ordersDetailList) {
            this.ordersDetailList = ordersDetailList;
        }

        public static class OrdersDetailListDTO {
            private String gimg;
            private String gname;
            /**
             * A string, so totalling two lines such as "30" and "20" needs parsing to reach 50.
             */
            private String orderPrice;

            public String getGimg() {
                return gimg;
            }

            public void setGimg(String gimg) {
                this.gimg = gimg;
            }

            public String getGname() {
                return gname;
            }

            public void setGname(String gname) {
                this.gname = gname;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
            }
        }
    }
}
