/*
 * Holds three String values, gcode, gOrderCount and addressCode, through plain accessors with no
 * checks; each reads null until set.
 */
package com.zalvalio.onlinecar.user.entity;

public class ExchangeOrderBody {

    private String gcode;
    private String gOrderCount;
    private String addressCode;


    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    /**
     * The count is text, so Integer.parseInt is needed before arithmetic.
     */
    public String getGOrderCount() {
        return gOrderCount;
    }

    public void setGOrderCount(String gOrderCount) {
        this.gOrderCount = gOrderCount;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }
}
