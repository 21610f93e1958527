package com.zalvalio.onlinecar.user.entity;

/**
 * Third-party login reply: token when the account is bound, else auth for binding a phone.
 */
public class WechatloginEntity {
    public static class DataDTO {
        private String token;
        private String auth;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }
    }
}
