/*
 * Holds one serviceDate string in the nested DataDTO, stored as given and never parsed here.
 */
package com.zalvalio.onlinecar.user.entity;

public class MemberEntity {
    public static class DataDTO {
        private String serviceDate;

        public String getServiceDate() {
            return serviceDate;
        }

        public void setServiceDate(String serviceDate) {
            this.serviceDate = serviceDate;
        }
    }
}
