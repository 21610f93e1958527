/*
 * Holds the ids, names and photos of both chat ends as plain settable fields, with no checks or
 * defaults. Because it is Serializable, a whole instance can go through Java serialization.
 */
package com.pk.im.entity;

import java.io.Serializable;

/**
 * The two ends of a chat: me (from) and the peer (to).
 */
public class ChatInfoBean implements Serializable {
    /**
     * Each field is null until its setter runs. from and to are ids kept as strings.
     */
    private String from;
    private String to;
    /**
     * fromname and fromphoto describe the from end, and toname and tophoto describe the to end.
     * Nothing here keeps the pairs in step.
     */
    private String fromname;
    private String fromphoto;
    private String toname;
    private String tophoto;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getFromphoto() {
        return fromphoto;
    }

    public void setFromphoto(String fromphoto) {
        this.fromphoto = fromphoto;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getTophoto() {
        return tophoto;
    }

    public void setTophoto(String tophoto) {
        this.tophoto = tophoto;
    }
}
