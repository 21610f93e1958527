/*
 * Gathers the six string values for adding a linker entry: the owning user code, name, telephone,
 * relation, default flag and sort value. Only the default constructor exists, so each field stays
 * null until its setter runs.
 */
package com.zalvalio.onlinecar.user.entity;

public class LinkeraddBody {
    private String userCode;
    private String linkerName;
    private String linkerTel;
    private String linkerRelation;
    /**
     * The default flag and sort value are strings, not boolean or int, so the caller chooses their
     * text form.
     */
    private String linkerIsDefault;
    private String linkerSort;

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

    public String getLinkerIsDefault() {
        return linkerIsDefault;
    }

    public void setLinkerIsDefault(String linkerIsDefault) {
        this.linkerIsDefault = linkerIsDefault;
    }

    public String getLinkerSort() {
        return linkerSort;
    }

    public void setLinkerSort(String linkerSort) {
        this.linkerSort = linkerSort;
    }
}
