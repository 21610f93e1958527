/*
 * Wraps a list of rows in DataDTO, where each nested ListDTO carries one entry's user name,
 * header, time, message text and three star scores as strings. Callers walk getList() and read
 * each row's fields; no type here sorts, filters or totals the rows.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class DriverListEntity {
    public static class DataDTO {
        /**
         * Null until setList runs, so an unset list must be checked before iterating; the setter
         * keeps the passed reference rather than a copy.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String userHeader;
            private String userName;
            /**
             * createTime is kept as raw text and never parsed here.
             */
            private String createTime;
            private String reMsg;
            /**
             * Star scores arrive as text with no numeric range enforced, so averaging them needs a
             * parse that can fail on empty or non-numeric strings.
             */
            private String starResponse;
            private String starAttitude;
            private String starSpeciality;

            public String getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(String userHeader) {
                this.userHeader = userHeader;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getReMsg() {
                return reMsg;
            }

            public void setReMsg(String reMsg) {
                this.reMsg = reMsg;
            }

            public String getStarResponse() {
                return starResponse;
            }

            public void setStarResponse(String starResponse) {
                this.starResponse = starResponse;
            }

            public String getStarAttitude() {
                return starAttitude;
            }

            public void setStarAttitude(String starAttitude) {
                this.starAttitude = starAttitude;
            }

            public String getStarSpeciality() {
                return starSpeciality;
            }

            public void setStarSpeciality(String starSpeciality) {
                this.starSpeciality = starSpeciality;
            }
        }
    }
}
