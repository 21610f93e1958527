/*
 * Request body for saving an address. It carries the address key, the contact, the area code, the
 * street text and the default flag, all as Strings.
 */
package com.zalvalio.onlinecar.user.entity;

public class AddrsaveBody {
    /**
     * Shares its name with the addrCode returned in AddrlistEntity rows.
     */
    private String addrCode;
    private String userName;
    private String userMobile;
    private String areaCode;
    private String addrAddr;
    /**
     * A String here, though AddrlistEntity reads isDefault as an int, so callers convert between
     * the two forms.
     */
    private String isDefault;

    public String getAddrCode() {
        return addrCode;
    }

    public void setAddrCode(String addrCode) {
        this.addrCode = addrCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAddrAddr() {
        return addrAddr;
    }

    public void setAddrAddr(String addrAddr) {
        this.addrAddr = addrAddr;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
