/*
 * Wraps a single token string in DataBean. The outer class has no fields and only encloses it.
 */
package com.zalvalio.onlinecar.user.entity;

public class RegisterEntity {
    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
