/*
 * Wraps a nested DataBean whose only field is a url string. The outer class itself holds no
 * fields.
 */
package com.pk.im.entity;

public class UploadFileEntity {
    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
