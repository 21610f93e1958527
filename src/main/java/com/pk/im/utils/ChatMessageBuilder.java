package com.pk.im.utils;

import com.pk.im.entity.ImageMessageBean;
import com.pk.im.entity.SoundMessageBean;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.entity.TextMessageBean;
import com.pk.im.entity.VideoMessageBean;

/**
 * Builds the message beans. The build*Message methods make the user's own outgoing messages
 * (sender side, stamped now); buildImageMessageUrl makes an image bean from a url, whose sender
 * and time the caller sets.
 */
public class ChatMessageBuilder {

    private ChatMessageBuilder() {
    }

    public static TextMessageBean buildTextMessage(String text) {
        TextMessageBean bean = new TextMessageBean();
        bean.setText(text);
        outgoing(bean);
        return bean;
    }

    public static ImageMessageBean buildImageMessage(String path, int width, int height) {
        ImageMessageBean bean = new ImageMessageBean();
        bean.setDataPath(path);
        bean.setImgWidth(width);
        bean.setImgHeight(height);
        outgoing(bean);
        return bean;
    }

    public static ImageMessageBean buildImageMessageUrl(String url) {
        ImageMessageBean bean = new ImageMessageBean();
        bean.setDataPath(url);
        return bean;
    }

    /** duration in seconds. */
    public static VideoMessageBean buildVideoMessage(String imgPath, String videoPath, int duration) {
        VideoMessageBean bean = new VideoMessageBean();
        bean.setImgPath(imgPath);
        bean.setVideoPath(videoPath);
        bean.setDuration(duration);
        outgoing(bean);
        return bean;
    }

    /** duration in seconds. */
    public static SoundMessageBean buildAudioMessage(String path, int duration) {
        SoundMessageBean bean = new SoundMessageBean();
        bean.setDataPath(path);
        bean.setDuration(duration);
        outgoing(bean);
        return bean;
    }

    private static void outgoing(TUIMessageBean bean) {
        bean.setMessageSender(true);
        bean.setMsgTime(System.currentTimeMillis() / 1000);
    }
}
