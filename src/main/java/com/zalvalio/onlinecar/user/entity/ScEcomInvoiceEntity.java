/*
 * Describes one invoice in DataDTO, made of five strings plus an Integer state. The outer class
 * has no fields and only encloses it.
 */
package com.zalvalio.onlinecar.user.entity;

import java.io.Serializable;

public class ScEcomInvoiceEntity {
    /**
     * The invoice of an order; invoiceState 1 means issued.
     */
    public static class DataDTO implements Serializable {
        private String invoiceType3;
        /**
         * Boxed, so an unset state is null. Writing invoiceState == 1 unboxes it and throws
         * NullPointerException when it is null, while Integer.valueOf(1).equals(invoiceState)
         * returns false instead.
         */
        private Integer invoiceState;
        /**
         * Money and tax are strings, so "100.00" plus "6.00" must be parsed before adding.
         */
        private String invoiceMoney;
        /**
         * Kept as text, with no date parsing here.
         */
        private String createTime;
        private String invoiceTitle;
        private String invoiceTax;

        public String getInvoiceType3() {
            return invoiceType3;
        }

        public void setInvoiceType3(String invoiceType3) {
            this.invoiceType3 = invoiceType3;
        }

        public Integer getInvoiceState() {
            return invoiceState;
        }

        public void setInvoiceState(Integer invoiceState) {
            this.invoiceState = invoiceState;
        }

        public String getInvoiceMoney() {
            return invoiceMoney;
        }

        public void setInvoiceMoney(String invoiceMoney) {
            this.invoiceMoney = invoiceMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceTax() {
            return invoiceTax;
        }

        public void setInvoiceTax(String invoiceTax) {
            this.invoiceTax = invoiceTax;
        }
    }
}
