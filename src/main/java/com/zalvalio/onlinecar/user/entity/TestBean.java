/*
 * Holds a row of ints and strings built through one of five constructors. Each constructor fills a
 * different subset of fields and leaves the rest at 0 or null.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * A plain row for lists built on the client.
 */
public class TestBean {
    private int id;
    private String title;
    private int drawable;
    private int state;
    private String alllength;
    private String alltime;
    private String labels;
    /**
     * No constructor sets length, so it stays 0 until setLength is called.
     */
    private int length;

    /**
     * Every field keeps its default: 0 for the ints and null for the strings.
     */
    public TestBean() {
    }

    public TestBean(String title) {
        this.title = title;
    }

    /**
     * new TestBean("a", 2) gives title "a" and state 2, with id and drawable at 0 and the three
     * extra strings null.
     */
    public TestBean(String title, int state) {
        this.title = title;
        this.state = state;
    }

    /**
     * Leaves state at 0 and alllength, alltime and labels null.
     */
    public TestBean(int id, String title, int drawable) {
        this.id = id;
        this.title = title;
        this.drawable = drawable;
    }

    /**
     * Fills the three text fields and state but not id or drawable, which stay 0.
     */
    public TestBean(String title, String alllength, String alltime, String labels, int state) {
        this.title = title;
        this.alllength = alllength;
        this.alltime = alltime;
        this.labels = labels;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAlllength() {
        return alllength;
    }

    public void setAlllength(String alllength) {
        this.alllength = alllength;
    }

    public String getAlltime() {
        return alltime;
    }

    public void setAlltime(String alltime) {
        this.alltime = alltime;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
