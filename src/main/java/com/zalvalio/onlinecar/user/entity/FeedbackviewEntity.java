/*
 * Holds the detail of one entry in DataDTO: its cause, content, reply content, image reference and
 * order code, all as strings set and read through plain accessors.
 */
package com.zalvalio.onlinecar.user.entity;

public class FeedbackviewEntity {
    public static class DataDTO {
        private String fbCause;
        private String fbContent;
        /**
         * Reply content is null until set, so a caller showing it must handle the unset case.
         */
        private String fbReplyContent;
        /**
         * A single string holds the image value; this class does not split, load or check it.
         */
        private String fbImg;
        private String orderCode;

        public String getFbCause() {
            return fbCause;
        }

        public void setFbCause(String fbCause) {
            this.fbCause = fbCause;
        }

        public String getFbContent() {
            return fbContent;
        }

        public void setFbContent(String fbContent) {
            this.fbContent = fbContent;
        }

        public String getFbReplyContent() {
            return fbReplyContent;
        }

        public void setFbReplyContent(String fbReplyContent) {
            this.fbReplyContent = fbReplyContent;
        }

        public String getFbImg() {
            return fbImg;
        }

        public void setFbImg(String fbImg) {
            this.fbImg = fbImg;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
    }
}
