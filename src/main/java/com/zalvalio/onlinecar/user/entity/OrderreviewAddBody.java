/*
 * Bundles an order code, three separate star values and a message string in a mutable bean with
 * pass-through getters and setters.
 */
package com.zalvalio.onlinecar.user.entity;

public class OrderreviewAddBody {
    private String orderCode;
    /**
     * The three star fields are Strings with no range check here. A value such as "6" or "abc" is
     * stored and returned as is, so any bound must be enforced by whoever builds or reads this
     * object.
     */
    private String starResponse;
    private String starAttitude;
    private String starSpeciality;
    private String reMsg;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getStarResponse() {
        return starResponse;
    }

    public void setStarResponse(String starResponse) {
        this.starResponse = starResponse;
    }

    public String getStarAttitude() {
        return starAttitude;
    }

    public void setStarAttitude(String starAttitude) {
        this.starAttitude = starAttitude;
    }

    public String getStarSpeciality() {
        return starSpeciality;
    }

    public void setStarSpeciality(String starSpeciality) {
        this.starSpeciality = starSpeciality;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
