/*
 * Holds one page of a listing as plain data: DataBean pairs an int total with a list of ListBean
 * rows, and each row carries five strings. The outer class has no fields of its own and serves
 * only as the enclosing name for DataBean.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class PagelistEntity {
    public static class DataBean {
        /**
         * Defaults to 0 until set. Nothing ties it to the list's size, so a page of 10 rows may
         * report a total of 57.
         */
        private int total;
        /**
         * Null until setList is called. getList hands back this same list, so changes made to it
         * show through.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String userName2;
            private String userHeader2;
            private String userAge2;
            private String userLevel2;
            private String createTime;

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

            public String getUserLevel2() {
                return userLevel2;
            }

            public void setUserLevel2(String userLevel2) {
                this.userLevel2 = userLevel2;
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
