/*
 * Holds three String values (an order code, a length and a route index) in a mutable bean with
 * pass-through accessors and no validation.
 */
package com.zalvalio.onlinecar.user.entity;

public class OrderpathBody {
    private String orderCode;
    /**
     * placeLength and routeIndex are kept as Strings, so any arithmetic or numeric comparison must
     * parse them first; null or non-numeric text is stored without complaint.
     */
    private String placeLength;
    private String routeIndex;

    public String getRouteIndex() {
        return routeIndex;
    }

    public void setRouteIndex(String routeIndex) {
        this.routeIndex = routeIndex;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPlaceLength() {
        return placeLength;
    }

    public void setPlaceLength(String placeLength) {
        this.placeLength = placeLength;
    }
}
