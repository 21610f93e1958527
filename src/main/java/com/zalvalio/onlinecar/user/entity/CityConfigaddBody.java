/*
 * Holds four price-named values as strings with plain accessors; nothing is parsed, summed or
 * checked, so callers format and validate them.
 */
package com.zalvalio.onlinecar.user.entity;

public class CityConfigaddBody {
    /**
     * Same four fields as CityConfigviewEntity.DataDTO, but the two classes are unrelated, so
     * values move between them only by copying each one.
     */
    private String startPrice;
    private String unitPrice;
    private String comeUpPrice;
    private String comeUpUnitPrice;

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getComeUpPrice() {
        return comeUpPrice;
    }

    public void setComeUpPrice(String comeUpPrice) {
        this.comeUpPrice = comeUpPrice;
    }

    public String getComeUpUnitPrice() {
        return comeUpUnitPrice;
    }

    public void setComeUpUnitPrice(String comeUpUnitPrice) {
        this.comeUpUnitPrice = comeUpUnitPrice;
    }
}
