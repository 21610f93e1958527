/*
 * A small mutable holder pairing an int set at construction with a boolean flag that starts false.
 */
package com.zalvalio.onlinecar.user.entity;

public class SignInEntity {
    /**
     * Starts false for every new instance and changes only through setSelect.
     */
    private boolean select = false;
    private int dd;
    /**
     * The only constructor, so every instance needs a dd value. select keeps its false default.
     */
    public SignInEntity(int dd) {
        this.dd = dd;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getDd() {
        return dd;
    }

    public void setDd(int dd) {
        this.dd = dd;
    }
}
