/*
 * Banner data as a nested DataDTO with a code, a name and an image, all Strings. The outer class
 * holds no fields of its own, so only DataDTO carries values.
 */
package com.zalvalio.onlinecar.user.entity;

public class BannerBean {
    public static class DataDTO {
        private String bcode;
        private String bname;
        private String bimg;

        public String getBcode() {
            return bcode;
        }

        public void setBcode(String bcode) {
            this.bcode = bcode;
        }

        public String getBname() {
            return bname;
        }

        public void setBname(String bname) {
            this.bname = bname;
        }

        public String getBimg() {
            return bimg;
        }

        public void setBimg(String bimg) {
            this.bimg = bimg;
        }
    }
}
