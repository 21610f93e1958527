/*
 * Lists items in DataDTO, each nested ListDTO carrying a code, title, description, money amount
 * and three counts, all as strings; any arithmetic on them happens in callers after parsing.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class EcomYhqEntity {
    public static class DataDTO {
        /**
         * Null until setList is called; the setter stores the given list itself, so later changes
         * through that reference show here.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String ycode;
            private String ydes;
            private String ytitle;
            /**
             * ymoney is text, so a caller converting it to a number must handle null and malformed
             * values.
             */
            private String ymoney;
            /**
             * Nothing links the three counts: surplusCount is not derived from issueCount minus
             * getCount, and each is set on its own.
             */
            private String issueCount;
            private String getCount;
            private String surplusCount;

            public String getYcode() {
                return ycode;
            }

            public void setYcode(String ycode) {
                this.ycode = ycode;
            }

            public String getYdes() {
                return ydes;
            }

            public void setYdes(String ydes) {
                this.ydes = ydes;
            }

            public String getYtitle() {
                return ytitle;
            }

            public void setYtitle(String ytitle) {
                this.ytitle = ytitle;
            }

            public String getYmoney() {
                return ymoney;
            }

            public void setYmoney(String ymoney) {
                this.ymoney = ymoney;
            }

            public String getIssueCount() {
                return issueCount;
            }

            public void setIssueCount(String issueCount) {
                this.issueCount = issueCount;
            }

            /**
             * The accessor reads getGetCount because the field itself is named getCount; renaming
             * the field changes this bean property name too.
             */
            public String getGetCount() {
                return getCount;
            }

            public void setGetCount(String getCount) {
                this.getCount = getCount;
            }

            public String getSurplusCount() {
                return surplusCount;
            }

            public void setSurplusCount(String surplusCount) {
                this.surplusCount = surplusCount;
            }
        }
    }
}
