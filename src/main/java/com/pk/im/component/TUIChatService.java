/*
 * Assigns each registered message bean class a positive integer view type and records which holder
 * class draws that type. A list adapter can then go from a message's class to a view type, and
 * from that type back to the holder to build. init() fills both maps and must run before any
 * lookup; until then getViewType returns 0 and getMessageViewHolderClass returns null. A shared
 * instance comes from getInstance.
 */
package com.pk.im.component;

import com.pk.im.entity.ImageMessageBean;
import com.pk.im.entity.ShareMessageBean;
import com.pk.im.entity.SoundMessageBean;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.entity.TextMessageBean;
import com.pk.im.entity.TipsMessageBean;
import com.pk.im.entity.VideoMessageBean;
import com.pk.im.viewholder.ImageMessageHolder;
import com.pk.im.viewholder.MessageBaseHolder;
import com.pk.im.viewholder.ShareMessageHolder;
import com.pk.im.viewholder.SoundMessageHolder;
import com.pk.im.viewholder.TextMessageHolder;
import com.pk.im.viewholder.TipsMessageHolder;
import com.pk.im.viewholder.VideoMessageHolder;

import java.util.HashMap;
import java.util.Map;

public class TUIChatService {
    private static TUIChatService instance;
    private final Map<Integer, Class<? extends MessageBaseHolder>> messageViewHolderMap;
    private final Map<Class<? extends TUIMessageBean>, Integer> messageViewTypeMap;
    /**
     * Last number handed out; it is pre-incremented, so the first registration gets 1 and 0 stays
     * free to mean unregistered.
     */
    private int viewType = 0;

    public static TUIChatService getInstance() {
        if (instance == null) {
            synchronized (TUIChatService.class) {
                // Checked again under the class lock so a thread that waited on the lock does not
                // build a second instance.
                if (instance == null) {
                    instance = new TUIChatService();
                }
            }
        }
        return instance;
    }

    public TUIChatService() {
        messageViewHolderMap = new HashMap<>();
        messageViewTypeMap = new HashMap<>();
    }

    public void init() {
        initDefaultMessageType();
        initMessageType();
    }

    /**
     * On a first init the numbers run Image 1, Video 2, Text 3, Tips 4, Sound 5, Share 6.
     */
    private void initDefaultMessageType() {
        //图片消息
        addDefaultMessageType(ImageMessageBean.class, ImageMessageHolder.class);
        //视频消息
        addDefaultMessageType(VideoMessageBean.class, VideoMessageHolder.class);
        //文本消息
        addDefaultMessageType(TextMessageBean.class, TextMessageHolder.class);
        //tips消息
        addDefaultMessageType(TipsMessageBean.class, TipsMessageHolder.class);
        //语音消息
        addDefaultMessageType(SoundMessageBean.class, SoundMessageHolder.class);
        //分享消息
        addDefaultMessageType(ShareMessageBean.class, ShareMessageHolder.class);
    }

    private void addDefaultMessageType(Class<? extends TUIMessageBean> beanClazz, Class<? extends MessageBaseHolder> holderClazz) {
        messageViewTypeMap.put(beanClazz, ++viewType);
        messageViewHolderMap.put(viewType, holderClazz);
    }

    /**
     * Lookup is by exact class, so any bean class not registered itself, a subclass of a
     * registered one included, yields 0.
     */
    public int getViewType(Class<? extends TUIMessageBean> messageBeanClass) {
        Integer integer = messageViewTypeMap.get(messageBeanClass);
        return integer != null ? integer:0;
    }

    public Class<? extends MessageBaseHolder> getMessageViewHolderClass(int viewType) {
        // Null for 0 or any number never registered.
        return messageViewHolderMap.get(viewType);
    }

    /**
     * Runs after the defaults, so anything registered here would be numbered from 7 on a first
     * init.
     */
    private void initMessageType(){
    }
}
