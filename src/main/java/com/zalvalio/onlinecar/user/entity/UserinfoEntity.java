/*
 * Wraps a DataBean of four strings (open_id, union_id, nickname and avatar) behind a single data
 * field with plain accessors.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * Douyin open API user info.
 */
public class UserinfoEntity {
    /**
     * Null until setData runs, so check it for null before reading any of the four fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String open_id;
        /**
         * union_id and open_id are separate values, and this class never derives one from the
         * other.
         */
        private String union_id;
        private String nickname;
        private String avatar;

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public String getUnion_id() {
            return union_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
