/*
 * Holds six string fields with plain accessors and no checks or defaults, so each unset field
 * stays null.
 */
package com.zalvalio.onlinecar.user.entity;

public class CompanycarlistBody {
    private String areaCode;
    private String gpsX;
    private String gpsY;
    /**
     * Unlike the camelCase fields beside it, this one uses an underscore, and its accessors keep
     * it: getDriver_user_name and setDriver_user_name.
     */
    private String driver_user_name;
    /**
     * orderByColumn and isAsc are both strings; neither is matched against a fixed set of values
     * here.
     */
    private String orderByColumn;
    private String isAsc;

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

    public String getDriver_user_name() {
        return driver_user_name;
    }

    public void setDriver_user_name(String driver_user_name) {
        this.driver_user_name = driver_user_name;
    }

    public String getOrderByColumn() {
        return orderByColumn;
    }

    public void setOrderByColumn(String orderByColumn) {
        this.orderByColumn = orderByColumn;
    }

    public String getIsAsc() {
        return isAsc;
    }

    public void setIsAsc(String isAsc) {
        this.isAsc = isAsc;
    }
}
