package com.zalvalio.onlinecar.user.entity;

/**
 * Local record of the consent given at first start (state 1 = agreed). Kept in the app's local
 * store by DataRepository, not sent as JSON.
 */
public class LeadEntity {
    private int id;
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
