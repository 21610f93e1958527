package com.pk.im.fragment;

import com.pk.im.entity.TUIMessageBean;

import java.util.List;

/**
 * Reaches ChatFragment's protected list methods for handleResponseResult and handleEventData
 * (ChatFragmentData.kt): Kotlin's protected is JVM protected, which Java in the same package may
 * call, while a Kotlin top-level function may not.
 */
final class ChatFragmentAccess {

    private ChatFragmentAccess() {
    }

    /** A whole page on top, then the adapter reloads. */
    static void loadMessageInfo(ChatFragment f, List<TUIMessageBean> list) {
        f.LoadMessageInfo(list);
    }

    /** Older rows on top, inserted into the adapter. */
    static void refreshMessageInfo(ChatFragment f, List<TUIMessageBean> list) {
        f.RefreshMessageInfo(list);
    }

    /** One row at the end. */
    static void addMessageInfo(ChatFragment f, TUIMessageBean bean) {
        f.addMessageInfo(bean);
    }
}
