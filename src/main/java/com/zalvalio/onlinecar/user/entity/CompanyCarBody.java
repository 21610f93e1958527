/*
 * Plain mutable holder for an order status string and a begin address string. Setters store values
 * without checks, and both fields stay null until set.
 */
package com.zalvalio.onlinecar.user.entity;

public class CompanyCarBody {

    private String orderStatus;
    private String placeBeginAddress;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPlaceBeginAddress() {
        return placeBeginAddress;
    }

    public void setPlaceBeginAddress(String placeBeginAddress) {
        this.placeBeginAddress = placeBeginAddress;
    }
}
