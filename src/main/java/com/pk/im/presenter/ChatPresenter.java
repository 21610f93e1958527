package com.pk.im.presenter;

/**
 * Presenter of one chat screen, handed to the InputView. History and sending are done by
 * ChatFragment itself (HTTP and WebSocketManager), so the presenter holds no listeners.
 */
public class ChatPresenter {

    public ChatPresenter() {
    }

    /** Called once when the chat opens. */
    public void initListener() {
    }
}
