/*
 * Groups an order code with four end-place fields (area code, address, and the X and Y coordinate
 * strings) in a mutable bean whose getters return exactly what the setters stored.
 */
package com.zalvalio.onlinecar.user.entity;

public class OrderendAddrBody {
    private String orderCode;
    private String placeEndAreaCode;
    private String placeEndAddress;
    /**
     * Both coordinates are Strings, so numeric use needs parsing. Nothing checks that they form a
     * valid pair or that any field is non-null.
     */
    private String placeEndGpsX;
    private String placeEndGpsY;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPlaceEndAreaCode() {
        return placeEndAreaCode;
    }

    public void setPlaceEndAreaCode(String placeEndAreaCode) {
        this.placeEndAreaCode = placeEndAreaCode;
    }

    public String getPlaceEndAddress() {
        return placeEndAddress;
    }

    public void setPlaceEndAddress(String placeEndAddress) {
        this.placeEndAddress = placeEndAddress;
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
}
