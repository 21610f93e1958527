/*
 * Mutable holder pairing an fbCdoe string with fbReplyContent text; each getter returns its field
 * as set, and unset fields stay null.
 */
package com.zalvalio.onlinecar.user.entity;

public class FeedbackreplyBody {


    private String fbCdoe;
    private String fbReplyContent;

    public String getFbCdoe() {
        return fbCdoe;
    }

    public void setFbCdoe(String fbCdoe) {
        this.fbCdoe = fbCdoe;
    }

    public String getFbReplyContent() {
        return fbReplyContent;
    }

    public void setFbReplyContent(String fbReplyContent) {
        this.fbReplyContent = fbReplyContent;
    }
}
