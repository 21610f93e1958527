/*
 * Carries a list of summary rows in DataDTO; each nested ListDTO holds a code, status, user name,
 * cause and time as strings, with no parsing or checks.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

public class FeedbackEntity {
    public static class DataDTO {
        /**
         * Stays null until setList runs, and the setter keeps the caller's list rather than a
         * copy.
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
             * The field and its accessors share the spelling fbCdoe, so the bean property is
             * fbCdoe; changing one without the others breaks the pairing.
             */
            private String fbCdoe;
            /**
             * Status is free text; no allowed values are listed here.
             */
            private String fbStatus;
            private String carUserName;
            private String fbCause;
            private String fbTime;

            public String getFbCdoe() {
                return fbCdoe;
            }

            public void setFbCdoe(String fbCdoe) {
                this.fbCdoe = fbCdoe;
            }

            public String getFbStatus() {
                return fbStatus;
            }

            public void setFbStatus(String fbStatus) {
                this.fbStatus = fbStatus;
            }

            public String getCarUserName() {
                return carUserName;
            }

            public void setCarUserName(String carUserName) {
                this.carUserName = carUserName;
            }

            public String getFbCause() {
                return fbCause;
            }

            public void setFbCause(String fbCause) {
                this.fbCause = fbCause;
            }

            public String getFbTime() {
                return fbTime;
            }

            public void setFbTime(String fbTime) {
                this.fbTime = fbTime;
            }
        }
    }
}
