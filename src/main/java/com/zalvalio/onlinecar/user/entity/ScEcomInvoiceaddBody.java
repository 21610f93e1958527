/*
 * Holds the fields of one invoice request as Strings, set and read through plain accessor pairs
 * with no validation. Because every value is text, amounts and codes keep exactly the characters
 * supplied, and any numeric use needs parsing by the caller.
 */
package com.zalvalio.onlinecar.user.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the field list changes the computed
 * stream identifier.
 */
public class ScEcomInvoiceaddBody implements Serializable {

    /**
     * orderCode : null
     * invoiceMoney : 1400.00
     * invoiceType3 : 个人
     * invoiceTitle : 测试发票
     * invoiceType : 1
     * invoiceContent : 发票内容
     * invoiceBankName :
     * invoiceBankNumber :
     * invoiceTax :
     * invoiceLinker : 联系人描术
     * invoiceLinkerAreaCode : 230204
     */


    private String orderCode;
    /**
     * Kept as text, so "1400.00" keeps its two decimals instead of becoming the double 1400.0.
     * Arithmetic on it needs parsing first.
     */
    private String invoiceMoney;
    /**
     * A separate field from invoiceType. Setting one never affects the other.
     */
    private String invoiceType3;
    private String invoiceTitle;
    /**
     * Text, not a number. Compare it with equals on strings, such as "1", rather than with ==.
     */
    private String invoiceType;
    private String invoiceContent;
    private String invoiceBankName;
    private String invoiceBankNumber;
    private String invoiceTax;
    private String invoiceLinkerMobile;
    private String invoiceLinker;
    /**
     * Stored as a String, so leading zeros or other characters are preserved exactly as supplied.
     */
    private String invoiceLinkerAreaCode;
    private String invoiceLinkerAddress;
    private String invoiceLinkerEmail;

    /**
     * orderCode may be null, as the sample above shows. Callers must allow for that.
     */
    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Returns the amount text unchanged. A null or non-numeric value surfaces only when the caller
     * parses it.
     */
    public String getInvoiceMoney() {
        return invoiceMoney;
    }

    public void setInvoiceMoney(String invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public String getInvoiceType3() {
        return invoiceType3;
    }

    public void setInvoiceType3(String invoiceType3) {
        this.invoiceType3 = invoiceType3;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceBankName() {
        return invoiceBankName;
    }

    public void setInvoiceBankName(String invoiceBankName) {
        this.invoiceBankName = invoiceBankName;
    }

    public String getInvoiceBankNumber() {
        return invoiceBankNumber;
    }

    public void setInvoiceBankNumber(String invoiceBankNumber) {
        this.invoiceBankNumber = invoiceBankNumber;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public void setInvoiceTax(String invoiceTax) {
        this.invoiceTax = invoiceTax;
    }

    public String getInvoiceLinkerMobile() {
        return invoiceLinkerMobile;
    }

    public void setInvoiceLinkerMobile(String invoiceLinkerMobile) {
        this.invoiceLinkerMobile = invoiceLinkerMobile;
    }

    public String getInvoiceLinker() {
        return invoiceLinker;
    }

    public void setInvoiceLinker(String invoiceLinker) {
        this.invoiceLinker = invoiceLinker;
    }

    public String getInvoiceLinkerAreaCode() {
        return invoiceLinkerAreaCode;
    }

    public void setInvoiceLinkerAreaCode(String invoiceLinkerAreaCode) {
        this.invoiceLinkerAreaCode = invoiceLinkerAreaCode;
    }

    public String getInvoiceLinkerAddress() {
        return invoiceLinkerAddress;
    }

    public void setInvoiceLinkerAddress(String invoiceLinkerAddress) {
        this.invoiceLinkerAddress = invoiceLinkerAddress;
    }

    public String getInvoiceLinkerEmail() {
        return invoiceLinkerEmail;
    }

    public void setInvoiceLinkerEmail(String invoiceLinkerEmail) {
        this.invoiceLinkerEmail = invoiceLinkerEmail;
    }
}
