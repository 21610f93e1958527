/*
 * Holds six string fields plus two int paging fields with plain accessors; no field is checked or
 * derived from another.
 */
package com.zalvalio.onlinecar.user.entity;

public class DdorderlistBody {
    /**
     * The four placeBegin fields are independent strings; nothing ties the address text to the gps
     * values.
     */
    private String placeBeginAreaCode;
    private String placeBeginAddress;
    private String placeBeginGpsX;
    private String placeBeginGpsY;
    /**
     * orderByColumn and isAsc are unchecked strings, so any text is stored as given.
     */
    private String orderByColumn;
    private String isAsc;
    /**
     * pageNum and pageSize are primitive ints that default to 0 when never set, so an unconfigured
     * body has pageNum 0 and pageSize 0 rather than null.
     */
    private int pageNum;
    private int pageSize;

    public String getPlaceBeginAreaCode() {
        return placeBeginAreaCode;
    }

    public void setPlaceBeginAreaCode(String placeBeginAreaCode) {
        this.placeBeginAreaCode = placeBeginAreaCode;
    }

    public String getPlaceBeginAddress() {
        return placeBeginAddress;
    }

    public void setPlaceBeginAddress(String placeBeginAddress) {
        this.placeBeginAddress = placeBeginAddress;
    }

    public String getPlaceBeginGpsX() {
        return placeBeginGpsX;
    }

    public void setPlaceBeginGpsX(String placeBeginGpsX) {
        this.placeBeginGpsX = placeBeginGpsX;
    }

    public String getPlaceBeginGpsY() {
        return placeBeginGpsY;
    }

    public void setPlaceBeginGpsY(String placeBeginGpsY) {
        this.placeBeginGpsY = placeBeginGpsY;
    }

    public String getOrderByColumn() {
        return orderByColumn;
    }

    public void setOrderByColumn(String orderByColumn) {
        this.orderByColumn = orderByColumn;
    }

    public String getIsAsc() {
        return isAsc;
    }

    public void setIsAsc(String isAsc) {
        this.isAsc = isAsc;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Accepts any int, including 0 or a negative value; no lower bound is enforced.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
