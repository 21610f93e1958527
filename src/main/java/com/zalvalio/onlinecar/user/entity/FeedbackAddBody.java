/*
 * Holds four String values, orderCode, fbContent, fbCause and fbImg, through plain setters and
 * getters; unset fields read as null and nothing is validated.
 */
package com.zalvalio.onlinecar.user.entity;

public class FeedbackAddBody {

    private String orderCode;
    private String fbContent;
    private String fbCause;
    private String fbImg;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getFbContent() {
        return fbContent;
    }

    public void setFbContent(String fbContent) {
        this.fbContent = fbContent;
    }

    public String getFbCause() {
        return fbCause;
    }

    public void setFbCause(String fbCause) {
        this.fbCause = fbCause;
    }

    /**
     * Returns fbImg as text; this class holds no image data.
     */
    public String getFbImg() {
        return fbImg;
    }

    public void setFbImg(String fbImg) {
        this.fbImg = fbImg;
    }
}
