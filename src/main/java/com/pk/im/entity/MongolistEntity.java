/*
 * Maps one page of history. The outer class has no fields, and its DataDTO carries total plus the
 * rows, each row holding one message string. handleEventData builds a one-row DataDTO so that a
 * live frame is parsed by the same path as history.
 */
package com.pk.im.entity;

import java.util.List;

/**
 * One page of chat history: each row's message is a SocketBody as JSON.
 */
public class MongolistEntity {
    public static class DataDTO {
        private int total;
        /**
         * Null when absent. Each row's message string still has to be parsed as a SocketBody.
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
            private String message;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
