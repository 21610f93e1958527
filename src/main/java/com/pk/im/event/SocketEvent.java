package com.pk.im.event;

/**
 * One text frame from the websocket, posted on EventBus as it came.
 */
public class SocketEvent {
    private String message;

    public SocketEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
