/*
 * Carries one string, token, inside a nested DataDTO; the outer class declares no members of its
 * own.
 */
package com.zalvalio.onlinecar.user.entity;

public class BindPhoneNumberEntity {
    public static class DataDTO {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
