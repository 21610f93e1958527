package com.zalvalio.onlinecar.user.entity;

/**
 * Local record of the chosen identity: state 1 passenger, 2 driver, 3 company. DataRepository keeps
 * one row at most.
 */
public class IdentityEntity {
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
