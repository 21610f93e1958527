package com.pk.im.entity;

/**
 * A tips line in the message list. Registered with TUIChatService; the chat never builds one.
 */
public class TipsMessageBean extends TUIMessageBean {
}
