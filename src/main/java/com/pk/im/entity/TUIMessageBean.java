package com.pk.im.entity;

/**
 * Base of the chat's message beans: one bubble in the message list. TUIChatService maps each
 * subclass to a view type and a holder.
 */
public abstract class TUIMessageBean {
    /** Avatar url of the bubble's author. */
    private String photo;
    private String nickName;
    /** Time of the message in seconds. */
    private long msgTime;
    /** True for the user's own messages, shown on the right. */
    private boolean isMessageSender;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isMessageSender() {
        return isMessageSender;
    }

    public void setMessageSender(boolean messageSender) {
        isMessageSender = messageSender;
    }
}
