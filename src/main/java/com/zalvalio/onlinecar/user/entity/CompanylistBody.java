/*
 * Holds two strings, companyName and companyAreaCode, with plain accessors; both start null and
 * are stored unchecked.
 */
package com.zalvalio.onlinecar.user.entity;

public class CompanylistBody {
    private String companyName;
    private String companyAreaCode;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAreaCode() {
        return companyAreaCode;
    }

    public void setCompanyAreaCode(String companyAreaCode) {
        this.companyAreaCode = companyAreaCode;
    }
}
