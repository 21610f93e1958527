/*
 * Holds the same start and end location fields that GetMoneyEntity.DataDTO has, plus orderType and
 * startTimeNeed, but every one of them is a String here, orderType included, which DataDTO keeps
 * as Object. No method derives or checks a value: setters overwrite, getters return what was
 * stored, and all ten fields are null on a new instance.
 */
package com.zalvalio.onlinecar.user.entity;

public class OrderAddBody {

    /**
     * The GPS X and Y fields are Strings, so a value such as "abc" is kept as is; any numeric
     * parsing or range check is left to whoever reads it.
     */
    private String orderType;
    private String placeBeginAreaCode;
    private String placeBeginAddress;
    private String placeBeginGpsX;
    private String placeBeginGpsY;
    private String placeEndAreaCode;
    private String placeEndAddress;
    private String placeEndGpsX;
    private String placeEndGpsY;
    private String startTimeNeed;

    /**
     * startTimeNeed comes first among the accessors but is stored like the rest, as an unchecked
     * String with no time format enforced.
     */
    public String getStartTimeNeed() {
        return startTimeNeed;
    }

    public void setStartTimeNeed(String startTimeNeed) {
        this.startTimeNeed = startTimeNeed;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPlaceBeginAreaCode() {
        return placeBeginAreaCode;
    }

    public void setPlaceBeginAreaCode(String placeBeginAreaCode) {
        this.placeBeginAreaCode = placeBeginAreaCode;
    }

    public String getPlaceBeginAddress() {
        return placeBeginAddress;
    }

    public void setPlaceBeginAddress(String placeBeginAddress) {
        this.placeBeginAddress = placeBeginAddress;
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
