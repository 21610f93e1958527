/*
 * Holds gpsX, gpsY and carCode as strings with plain getters and setters; no value is parsed or
 * checked, so each reads back as stored.
 */
package com.zalvalio.onlinecar.user.entity;

public class CompanycarviewBody {
    private String gpsX;
    private String gpsY;
    private String carCode;

    public String getGpsX() {
        return gpsX;
    }

    public void setGpsX(String gpsX) {
        this.gpsX = gpsX;
    }

    public String getGpsY() {
        return gpsY;
    }

    public void setGpsY(String gpsY) {
        this.gpsY = gpsY;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }
}
