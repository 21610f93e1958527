/*
 * Pairs a count with a page of rows in DataDTO; each nested RowsDTO names an owner, a friend, the
 * friend's name and photo, the last message and a creation time. The count and the rows are set
 * separately, and nothing here keeps them in step.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class FriendlistEntity {
    public static class DataDTO {
        /**
         * total is an int that reads 0 when never set, and it need not equal rows.size(), so code
         * that pages or indexes by it must not assume they match.
         */
        private int total;
        /**
         * Null until setRows runs; the setter stores the caller's list without copying.
         */
        private List<RowsDTO> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsDTO> getRows() {
            return rows;
        }

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public static class RowsDTO {
            private String owner;
            private String friend;
            /**
             * The underscore names carry into the accessors, so the bean properties are
             * friend_name and friend_photo.
             */
            private String friend_name;
            private String friend_photo;
            private String lastMessage;
            private String createTime;

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getFriend() {
                return friend;
            }

            public void setFriend(String friend) {
                this.friend = friend;
            }

            public String getFriend_name() {
                return friend_name;
            }

            public void setFriend_name(String friend_name) {
                this.friend_name = friend_name;
            }

            public String getFriend_photo() {
                return friend_photo;
            }

            public void setFriend_photo(String friend_photo) {
                this.friend_photo = friend_photo;
            }

            public String getLastMessage() {
                return lastMessage;
            }

            public void setLastMessage(String lastMessage) {
                this.lastMessage = lastMessage;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
