/*
 * Holds a trip request as nine String fields: an area code, address and X/Y GPS pair for the start
 * place, the same four for the end place, and startTimeNeed. Every accessor only stores or returns
 * its field, with no parsing or checks.
 */
package com.zalvalio.onlinecar.user.entity;

public class GetMoneyBody {
    private String placeBeginAreaCode;
    private String placeBeginAddress;
    /**
     * Coordinates are kept as text, so callers must parse them (for example "120.15") before any
     * distance math, and an unset value is null rather than 0.
     */
    private String placeBeginGpsX;
    private String placeBeginGpsY;
    private String placeEndAreaCode;
    private String placeEndAddress;
    private String placeEndGpsX;
    private String placeEndGpsY;
    /**
     * Stored as an unparsed String; its format is whatever the caller supplied.
     */
    private String startTimeNeed;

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

    public String getStartTimeNeed() {
        return startTimeNeed;
    }

    public void setStartTimeNeed(String startTimeNeed) {
        this.startTimeNeed = startTimeNeed;
    }
}
