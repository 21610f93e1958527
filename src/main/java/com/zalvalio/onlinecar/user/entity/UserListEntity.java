/*
 * Holds a list of user rows in DataDTO. Each ListDTO carries seven strings for code, photo, name,
 * sex, age, creation date and blacklistCode. The outer class has no fields and only encloses
 * DataDTO.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class UserListEntity {
    public static class DataDTO {
        /**
         * Null until set. getList returns the same list object, so a caller that sorts or filters
         * it changes the DataDTO too.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String userCode;
            private String userPhoto;
            private String userName;
            private String userSex;
            /**
             * Age is a string, so sorting rows by it as text puts "9" after "10"; parse it first
             * for numeric order.
             */
            private String userAge;
            /**
             * Stored as text, with no date parsing here.
             */
            private String createDate;
            /**
             * Just another nullable string. This class derives no flag from it, so any test of
             * whether it is set belongs to the caller.
             */
            private String blacklistCode;

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserSex() {
                return userSex;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            public String getUserAge() {
                return userAge;
            }

            public void setUserAge(String userAge) {
                this.userAge = userAge;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getBlacklistCode() {
                return blacklistCode;
            }

            public void setBlacklistCode(String blacklistCode) {
                this.blacklistCode = blacklistCode;
            }
        }
    }
}
