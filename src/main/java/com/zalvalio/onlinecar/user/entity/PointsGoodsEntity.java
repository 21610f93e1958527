/*
 * Wraps a list of goods in DataDTO, where each ListDTO holds six string fields. The outer class
 * has no fields and only encloses DataDTO.
 */
package com.zalvalio.onlinecar.user.entity;

import java.io.Serializable;
import java.util.List;

public class PointsGoodsEntity {
    public static class DataDTO {
        /**
         * Null until set. getList returns this very list rather than a copy, so edits made through
         * it change the DataDTO.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Unlike DataDTO, this class is Serializable, so a single item can go through Java
         * serialization on its own while the DataDTO around it cannot.
         */
        public static class ListDTO implements Serializable {
            private String gcode;
            private String gname;
            private String gimg;
            private String gmsg;
            /**
             * Held as text, so a price like "120" must be parsed before any arithmetic.
             */
            private String goutPrice;
            private String brandName;

            public String getGcode() {
                return gcode;
            }

            public void setGcode(String gcode) {
                this.gcode = gcode;
            }

            public String getGname() {
                return gname;
            }

            public void setGname(String gname) {
                this.gname = gname;
            }

            public String getGimg() {
                return gimg;
            }

            public void setGimg(String gimg) {
                this.gimg = gimg;
            }

            public String getGmsg() {
                return gmsg;
            }

            public void setGmsg(String gmsg) {
                this.gmsg = gmsg;
            }

            public String getGoutPrice() {
                return goutPrice;
            }

            public void setGoutPrice(String goutPrice) {
                this.goutPrice = goutPrice;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }
        }
    }
}
