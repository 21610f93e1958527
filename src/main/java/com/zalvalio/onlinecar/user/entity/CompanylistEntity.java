/*
 * Models a list of entries: DataDTO wraps a List of ListDTO, each with three strings, and the
 * outer class declares nothing itself.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class CompanylistEntity {
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Stores the caller's list by reference, and getList returns that same object, so edits
         * through either side are shared.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String companyName;
            private String companyNumberPhoto;
            /**
             * createTime is kept as text; no date parsing or format check happens here.
             */
            private String createTime;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyNumberPhoto() {
                return companyNumberPhoto;
            }

            public void setCompanyNumberPhoto(String companyNumberPhoto) {
                this.companyNumberPhoto = companyNumberPhoto;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
