/*
 * Holds a list of orders in DataDTO, where each ListDTO has an order code, an order number, an
 * Integer status and its own list of item lines. The outer class has no fields and only encloses
 * DataDTO. Each nesting level is static, so any level can be built without an instance of the one
 * around it.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class PointsordersEntity {
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * orderCode and orderno are two independent strings, and neither setter fills the
             * other.
             */
            private String orderCode;
            private String orderno;
            /**
             * A boxed Integer, so an unset status stays null. Unboxing it into an int, as in a
             * switch, throws NullPointerException.
             */
            private Integer orderStatus;
            /**
             * Null until set, and the getter returns this same list, not a copy.
             */
            private List<OrdersDetailListDTO> ordersDetailList;

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public Integer getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(Integer orderStatus) {
                this.orderStatus = orderStatus;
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
                 * Kept as text, so summing the lines of one order needs each price parsed first.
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
}
