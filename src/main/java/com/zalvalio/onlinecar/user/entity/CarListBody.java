/*
 * Holds four string fields with plain getters and setters; nothing is parsed, checked or derived,
 * so each value is read back exactly as stored.
 */
package com.zalvalio.onlinecar.user.entity;

public class CarListBody {
    private String driverUserName;
    private String areaCode;
    /**
     * gpsX and gpsY are declared as String, so no numeric range or format is enforced here.
     */
    private String gpsX;
    private String gpsY;

    public String getDriverUserName() {
        return driverUserName;
    }

    public void setDriverUserName(String driverUserName) {
        this.driverUserName = driverUserName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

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
}
