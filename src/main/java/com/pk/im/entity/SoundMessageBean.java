package com.pk.im.entity;

/**
 * A voice message: dataPath is the recorded file before sending, or the audio url otherwise;
 * duration in seconds.
 */
public class SoundMessageBean extends TUIMessageBean {
    private String dataPath;
    private int duration;

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
