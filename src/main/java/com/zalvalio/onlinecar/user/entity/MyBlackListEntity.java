/*
 * Lists rows in DataDTO; each nested ListDTO carries a blacklistCode, the listed person's name,
 * header and age, and a creation time, all as strings.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class MyBlackListEntity {
    public static class DataDTO {
        /**
         * Null until setList runs; the setter keeps the given list itself.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String blacklistCode;
            /**
             * The 2 suffix is part of the field names and so of the bean properties userName2,
             * userHeader2 and userAge2; dropping it changes the accessor names.
             */
            private String userName2;
            private String userHeader2;
            /**
             * Age is text, so sorting or comparing by it needs a parse that handles null and
             * non-numeric values.
             */
            private String userAge2;
            private String createTime;

            public String getBlacklistCode() {
                return blacklistCode;
            }

            public void setBlacklistCode(String blacklistCode) {
                this.blacklistCode = blacklistCode;
            }

            public String getUserName2() {
                return userName2;
            }

            public void setUserName2(String userName2) {
                this.userName2 = userName2;
            }

            public String getUserHeader2() {
                return userHeader2;
            }

            public void setUserHeader2(String userHeader2) {
                this.userHeader2 = userHeader2;
            }

            public String getUserAge2() {
                return userAge2;
            }

            public void setUserAge2(String userAge2) {
                this.userAge2 = userAge2;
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
