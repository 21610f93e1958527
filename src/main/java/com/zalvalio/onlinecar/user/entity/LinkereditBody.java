/*
 * Carries the same six values as LinkeraddBody plus linkerCode, which names the existing entry to
 * change; the two classes share no base type, so a field added to one is not seen in the other.
 */
package com.zalvalio.onlinecar.user.entity;

public class LinkereditBody {
    /**
     * linkerCode is the only field here that LinkeraddBody lacks; left null, the body names no
     * entry.
     */
    private String linkerCode;
    private String userCode;
    private String linkerName;
    private String linkerTel;
    private String linkerRelation;
    /**
     * Sort and default flag are declared in the opposite order from LinkeraddBody; the order has
     * no effect on the accessors.
     */
    private String linkerSort;
    private String linkerIsDefault;

    public String getLinkerCode() {
        return linkerCode;
    }

    public void setLinkerCode(String linkerCode) {
        this.linkerCode = linkerCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getLinkerName() {
        return linkerName;
    }

    public void setLinkerName(String linkerName) {
        this.linkerName = linkerName;
    }

    public String getLinkerTel() {
        return linkerTel;
    }

    public void setLinkerTel(String linkerTel) {
        this.linkerTel = linkerTel;
    }

    public String getLinkerRelation() {
        return linkerRelation;
    }

    public void setLinkerRelation(String linkerRelation) {
        this.linkerRelation = linkerRelation;
    }

    public String getLinkerSort() {
        return linkerSort;
    }

    public void setLinkerSort(String linkerSort) {
        this.linkerSort = linkerSort;
    }

    public String getLinkerIsDefault() {
        return linkerIsDefault;
    }

    public void setLinkerIsDefault(String linkerIsDefault) {
        this.linkerIsDefault = linkerIsDefault;
    }
}
