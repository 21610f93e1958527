/*
 * Holds two strings, userCode and userPhoto, inside a nested DataDTO, set and read with no checks.
 */
package com.zalvalio.onlinecar.user.entity;

public class CompanyCodeEntity {
    public static class DataDTO {
        private String userCode;
        private String userPhoto;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        /**
         * Returns whatever string was stored, or null if setUserPhoto was never called.
         */
        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }
    }
}
