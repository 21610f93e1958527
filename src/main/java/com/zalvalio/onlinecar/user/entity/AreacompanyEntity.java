/*
 * Company list reply as nested beans: DataDTO.list holds one ListDTO per company, pairing a
 * company code with a company name. The outer class has no fields, so only DataDTO and ListDTO
 * carry data.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class AreacompanyEntity {
    public static class DataDTO {
        /**
         * Null until it is set; no empty default.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String companyCode;
            private String companyName;

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }
        }
    }
}
