/*
 * Carries a driver's settings as six string fields in the nested DataDTO, read and written only
 * through bean accessors; the outer class holds nothing itself.
 */
package com.zalvalio.onlinecar.user.entity;

public class DriverConfigEntity {
    /**
     * Every setter overwrites its field with no copy or check, so a null argument clears the
     * stored value.
     */
    public static class DataDTO {
        /**
         * Each status field is free text: no set of allowed values is checked here, and an unset
         * field reads back as null.
         */
        private String driverStatus;
        private String realTimeOrderStatus;
        private String tailwindOrderStatus;
        private String reservedOrderStatus;
        /**
         * Begin and end times are stored as given; nothing parses them or checks that begin comes
         * before end, so callers must validate both before use.
         */
        private String reservedBeginTime;
        private String reservedEndTime;

        public String getDriverStatus() {
            return driverStatus;
        }

        public void setDriverStatus(String driverStatus) {
            this.driverStatus = driverStatus;
        }

        public String getRealTimeOrderStatus() {
            return realTimeOrderStatus;
        }

        public void setRealTimeOrderStatus(String realTimeOrderStatus) {
            this.realTimeOrderStatus = realTimeOrderStatus;
        }

        public String getTailwindOrderStatus() {
            return tailwindOrderStatus;
        }

        public void setTailwindOrderStatus(String tailwindOrderStatus) {
            this.tailwindOrderStatus = tailwindOrderStatus;
        }

        public String getReservedOrderStatus() {
            return reservedOrderStatus;
        }

        public void setReservedOrderStatus(String reservedOrderStatus) {
            this.reservedOrderStatus = reservedOrderStatus;
        }

        public String getReservedBeginTime() {
            return reservedBeginTime;
        }

        public void setReservedBeginTime(String reservedBeginTime) {
            this.reservedBeginTime = reservedBeginTime;
        }

        public String getReservedEndTime() {
            return reservedEndTime;
        }

        public void setReservedEndTime(String reservedEndTime) {
            this.reservedEndTime = reservedEndTime;
        }
    }
}
