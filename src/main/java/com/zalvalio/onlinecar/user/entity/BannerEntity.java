/*
 * Wraps a single string, bimg, in a nested DataDTO; the outer class holds nothing itself.
 */
package com.zalvalio.onlinecar.user.entity;

public class BannerEntity {
    public static class DataDTO {
        private String bimg;

        public String getBimg() {
            return bimg;
        }

        public void setBimg(String bimg) {
            this.bimg = bimg;
        }
    }
}
