package com.pk.im.entity;

/**
 * A shared-content message. Registered with TUIChatService; the chat never builds one.
 */
public class ShareMessageBean extends TUIMessageBean {
}
