/*
 * Carries a driver's three order-type switches and the reserved-order time window as Strings, set
 * and read through plain accessors with no checks; unset fields read as null.
 */
package com.zalvalio.onlinecar.user.entity;

public class DriverConfigBody {

    /**
     * 是否开启即时单（0：关闭，1：开启）
     */
    private String realTimeOrderStatus;
    /**
     * 是否开启顺风单（0：关闭，1：开启）
     */
    private String tailwindOrderStatus;
    /**
     * 是否开启预约单（0：关闭，1：开启）
     */
    private String reservedOrderStatus;
    /**
     * 预约单开启时间
     */
    private String reservedBeginTime;
    /**
     * 预约单结束时间
     */
    private String reservedEndTime;

    /**
     * The switches are Strings, so test them with "1".equals(getRealTimeOrderStatus()), which also
     * returns false rather than throwing when the field is null.
     */
    public String getRealTimeOrderStatus() {
        return realTimeOrderStatus;
    }

    public void setRealTimeOrderStatus(String realTimeOrderStatus) {
        this.realTimeOrderStatus = realTimeOrderStatus;
    }

    public String getTailwindOrderStatus() {
        return tailwindOrderStatus;
    }

    public void setTailwindOrderStatus(String tailwindOrderStatus) {
        this.tailwindOrderStatus = tailwindOrderStatus;
    }

    public String getReservedOrderStatus() {
        return reservedOrderStatus;
    }

    public void setReservedOrderStatus(String reservedOrderStatus) {
        this.reservedOrderStatus = reservedOrderStatus;
    }

    /**
     * Begin and end times are unparsed text; nothing here checks their format or that the begin
     * comes before the end.
     */
    public String getReservedBeginTime() {
        return reservedBeginTime;
    }

    public void setReservedBeginTime(String reservedBeginTime) {
        this.reservedBeginTime = reservedBeginTime;
    }

    public String getReservedEndTime() {
        return reservedEndTime;
    }

    public void setReservedEndTime(String reservedEndTime) {
        this.reservedEndTime = reservedEndTime;
    }
}
