/*
 * Reply data of the coupon list: DataDTO wraps a list of ListDTO rows, one per coupon, each
 * holding five string fields.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

/**
 * Coupons of the user.
 */
public class YhqlistEntity {
    public static class DataDTO {
        /**
         * list stays null until set or filled from a reply; nothing here defaults it to an empty
         * list.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * All five fields are strings, so the amount in ymoney and the date in endTime arrive
             * unparsed, and any formatting or arithmetic is left to the code that shows them.
             */
            private String ycode;
            private String ytitle;
            private String ymoney;
            private String ydes;
            private String endTime;

            public String getYcode() {
                return ycode;
            }

            public void setYcode(String ycode) {
                this.ycode = ycode;
            }

            public String getYtitle() {
                return ytitle;
            }

            public void setYtitle(String ytitle) {
                this.ytitle = ytitle;
            }

            public String getYmoney() {
                return ymoney;
            }

            public void setYmoney(String ymoney) {
                this.ymoney = ymoney;
            }

            public String getYdes() {
                return ydes;
            }

            public void setYdes(String ydes) {
                this.ydes = ydes;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
