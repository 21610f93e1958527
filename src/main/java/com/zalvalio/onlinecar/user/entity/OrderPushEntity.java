package com.zalvalio.onlinecar.user.entity;

/**
 * An order push on the websocket: text is itself a JSON string.
 */
public class OrderPushEntity {
    private String type;
    private String text;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
