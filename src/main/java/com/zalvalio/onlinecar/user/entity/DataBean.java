/*
 * Holds five values for one item, all supplied together through the only constructor and
 * changeable afterwards by setters.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * A banner item: a remote image, or the local image res.
 */
public class DataBean {
    private String imageUrl;
    private String title;
    /**
     * imageRes and viewType are primitive ints, so they cannot be null, unlike the three String
     * fields.
     */
    private int imageRes;
    private int viewType;
    private String code;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance needs
     * all five values; no argument is checked, so nulls pass straight through.
     */
    public DataBean(String imageUrl, String title, int imageRes, int viewType, String code) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.imageRes = imageRes;
        this.viewType = viewType;
        this.code = code;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
