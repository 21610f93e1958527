/*
 * Models one tile of a picture grid as a state code, an optional path and a flag, with two
 * constructors for the two kinds of tile.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * One tile of a picture grid: state 1 is the add tile, 0 a picture at path.
 */
public class PicBean {
    private int state;
    private String path;
    private boolean is_show_del;

    /**
     * Leaves path null and is_show_del false, so new PicBean(1) gives a tile with no picture and
     * is_show_del false.
     */
    public PicBean(int state) {
        this.state = state;
    }

    public PicBean(int state, String path, boolean is_show_del) {
        this.state = state;
        this.path = path;
        this.is_show_del = is_show_del;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isIs_show_del() {
        return is_show_del;
    }

    public void setIs_show_del(boolean is_show_del) {
        this.is_show_del = is_show_del;
    }
}
