/*
 * Keeps one conversation row as four mutable fields. The constructor sets all of them at once, and
 * the setters can replace any of them afterwards.
 */
package com.pk.im.entity;

/**
 * Local record of one conversation (peer id, name, last message, time), kept by the app's
 * DataRepository.
 */
public class ConversationInfo {
    /**
     * Stored as an int, while the chat frames carry their ids as strings, so comparing the two
     * needs a conversion.
     */
    private int ownerUserId;
    private String name;
    /**
     * The text of the last message is kept under this name. Its getter and setter carry the same
     * spelling.
     */
    private String massage;
    private long time;

    public ConversationInfo(int ownerUserId, String name, String massage, long time) {
        this.ownerUserId = ownerUserId;
        this.name = name;
        this.massage = massage;
        this.time = time;
    }

    public int getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(int ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMassage() {
        return massage;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
