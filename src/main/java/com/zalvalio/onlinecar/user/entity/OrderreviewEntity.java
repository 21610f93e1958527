/*
 * Holds one review text and three star scores as strings in DataDTO, the same four values each
 * DriverListEntity row carries.
 */
package com.zalvalio.onlinecar.user.entity;

public class OrderreviewEntity {
    /**
     * The two types share no base class, so a change to these fields must be made in both places.
     */
    public static class DataDTO {
        private String reMsg;
        /**
         * Star scores are not range-checked or parsed here.
         */
        private String starResponse;
        private String starAttitude;
        private String starSpeciality;

        public String getReMsg() {
            return reMsg;
        }

        public void setReMsg(String reMsg) {
            this.reMsg = reMsg;
        }

        public String getStarResponse() {
            return starResponse;
        }

        public void setStarResponse(String starResponse) {
            this.starResponse = starResponse;
        }

        public String getStarAttitude() {
            return starAttitude;
        }

        public void setStarAttitude(String starAttitude) {
            this.starAttitude = starAttitude;
        }

        public String getStarSpeciality() {
            return starSpeciality;
        }

        public void setStarSpeciality(String starSpeciality) {
            this.starSpeciality = starSpeciality;
        }
    }
}
