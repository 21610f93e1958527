/*
 * Holds an order record in plain mutable fields. An outer object pairs a text message and an
 * integer code with one nested DataDTO, and that DataDTO may in turn hold a ParamsDTO with two int
 * paging values. Every member is a getter or setter that reads or overwrites a single field, so
 * nothing is validated, converted or computed, and no call order is required. Fields keep Java
 * defaults (null, 0 or 0.0) until set, and nested objects exist only once a caller creates them
 * and passes them in.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * Outer holder; getData returns null until setData is called, so callers reading nested fields
 * must check the returned DataDTO first.
 */
public class OrderAddEntity{
    /**
     * Free text kept exactly as given; null when never set.
     */
    private String msg;
    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from a code explicitly
     * set to 0.
     */
    private int code;
    /**
     * Single nested record held by reference, so changes made through a DataDTO held elsewhere
     * show up here too.
     */
    private DataDTO data;


    public String getMsg() {
        return msg;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }


    public int getCode() {
        return code;
    }


    public void setCode(int code) {
        this.code = code;
    }


    public DataDTO getData() {
        return data;
    }


    /**
     * Stores the reference as passed, null included; because only the reference is assigned, later
     * setter calls on that DataDTO are visible through getData.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created on its own without an OrderAddEntity instance and
     * attached afterwards with setData.
     */
    public static class DataDTO{
        /**
         * Fields typed Object accept any value, such as a String, a number or a Map, and their
         * getters return it uncast, so callers must check the runtime type before casting.
         */
        private Object searchValue;
        private Object createBy;
        /**
         * Kept as raw text; no date parsing or format check happens here, while updateTime below
         * is typed Object and may hold a value of another type.
         */
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remarks;
        /**
         * Nested paging holder; null until setParams is called.
         */
        private ParamsDTO params;
        private Object status;
        /**
         * These String paging values exist alongside the int pageSize and pageNum in ParamsDTO;
         * the two pairs are separate fields and nothing copies one into the other, so setting one
         * pair leaves the other unchanged.
         */
        private String pageSize;
        private String pageNum;
        private Object orderByColumn;
        private Object isAsc;
        private Object sqlMap;
        /**
         * orderCode and orderno are independent fields; setting one does not fill in the other.
         */
        private String orderCode;
        private String orderno;
        private String orderType;
        private String userCode;
        private String userName;
        private String userMobile;
        private Object userPhoto;
        /**
         * Area codes and addresses are free strings with no format or length check.
         */
        private String placeBeginAreaCode;
        private String placeBeginAddress;
        private Object placeBeginAreaName;
        /**
         * Coordinates are stored as text, so any arithmetic needs a parse by the caller, where a
         * non-numeric value would make Double.parseDouble throw NumberFormatException.
         */
        private String placeBeginGpsX;
        private String placeBeginGpsY;
        private String placeEndAreaCode;
        private Object placeEndAreaName;
        private String placeEndAddress;
        private String placeEndGpsX;
        private String placeEndGpsY;
        /**
         * Primitive double, so it reads 0.0 when never set, whereas the Object-typed placeLength
         * below reads null in the same case.
         */
        private double placeLengthPredict;
        private Object placeLength;
        private Object startTimeNeed;
        private Object startTimeAction;
        private Object reachTime;
        /**
         * orderMoneyPredict and orderMoneyFirst are primitive doubles that default to 0.0; being
         * binary floating point, adding 0.1 and 0.2 stored here gives 0.30000000000000004 rather
         * than 0.3.
         */
        private double orderMoneyPredict;
        private double orderMoneyFirst;
        /**
         * The remaining money amounts are Object-typed and null until set, so unlike the two
         * doubles above they can express that no value was given.
         */
        private Object orderMoneyStarting;
        private Object orderMoneyMileage;
        private Object orderMoneyWaiting;
        private Object orderMoneyService;
        private Object orderMoneyOther;
        private Object orderMoneyEnd;
        private Object orderMoneyYouhui;
        private Object orderMoneyShifu;
        /**
         * These three amounts are text rather than numbers; the class never converts them, so
         * comparing or summing them is left to the caller.
         */
        private String orderMoneyOffline;
        private String orderMoneyOffline2;
        private String orderMoneyOnline;
        private Object orderMoneyYouhuiNos;
        private Object carCode;
        private Object carNumber;
        private Object carModel;
        private Object carUserCode;
        private Object carUserName;
        private Object carUserMobile;
        private Object carAgreeTime;
        private Object carArrivalTime;
        private Object payTypeFirst;
        private Object payTimeFirst;
        private Object payTypeEnd;
        private Object payTimeEnd;
        private Object orderLabel;
        /**
         * orderStatus is a String and is independent of the Object-typed status field above; each
         * has its own accessors.
         */
        private String orderStatus;
        private Object distance;
        private Object minutes;
        /**
         * Under bean naming this field's accessors become getGetOrderNumber and setGetOrderNumber,
         * so a reflection-based tool sees the property name getOrderNumber.
         */
        private Object getOrderNumber;
        private Object starFull;

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        /**
         * These status accessors sit out of field order but read and write the same status field
         * declared near the top.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public ParamsDTO getParams() {
            return params;
        }

        /**
         * Stores the given ParamsDTO reference, or null, without copying it.
         */
        public void setParams(ParamsDTO params) {
            this.params = params;
        }

        public String getPageSize() {
            return pageSize;
        }

        /**
         * Accepts any string, including empty or non-numeric text; nothing parses it into a number
         * or checks it against ParamsDTO.
         */
        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getPageNum() {
            return pageNum;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public Object getOrderByColumn() {
            return orderByColumn;
        }

        public void setOrderByColumn(Object orderByColumn) {
            this.orderByColumn = orderByColumn;
        }

        public Object getIsAsc() {
            return isAsc;
        }

        public void setIsAsc(Object isAsc) {
            this.isAsc = isAsc;
        }

        public Object getSqlMap() {
            return sqlMap;
        }

        public void setSqlMap(Object sqlMap) {
            this.sqlMap = sqlMap;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public Object getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(Object userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getPlaceBeginAreaCode() {
            return placeBeginAreaCode;
        }

        public void setPlaceBeginAreaCode(String placeBeginAreaCode) {
            this.placeBeginAreaCode = placeBeginAreaCode;
        }

        public String getPlaceBeginAddress() {
            return placeBeginAddress;
        }

        public void setPlaceBeginAddress(String placeBeginAddress) {
            this.placeBeginAddress = placeBeginAddress;
        }

        public Object getPlaceBeginAreaName() {
            return placeBeginAreaName;
        }

        public void setPlaceBeginAreaName(Object placeBeginAreaName) {
            this.placeBeginAreaName = placeBeginAreaName;
        }

        public String getPlaceBeginGpsX() {
            return placeBeginGpsX;
        }

        public void setPlaceBeginGpsX(String placeBeginGpsX) {
            this.placeBeginGpsX = placeBeginGpsX;
        }

        public String getPlaceBeginGpsY() {
            return placeBeginGpsY;
        }

        public void setPlaceBeginGpsY(String placeBeginGpsY) {
            this.placeBeginGpsY = placeBeginGpsY;
        }

        public String getPlaceEndAreaCode() {
            return placeEndAreaCode;
        }

        public void setPlaceEndAreaCode(String placeEndAreaCode) {
            this.placeEndAreaCode = placeEndAreaCode;
        }

        public Object getPlaceEndAreaName() {
            return placeEndAreaName;
        }

        public void setPlaceEndAreaName(Object placeEndAreaName) {
            this.placeEndAreaName = placeEndAreaName;
        }

        public String getPlaceEndAddress() {
            return placeEndAddress;
        }

        public void setPlaceEndAddress(String placeEndAddress) {
            this.placeEndAddress = placeEndAddress;
        }

        public String getPlaceEndGpsX() {
            return placeEndGpsX;
        }

        public void setPlaceEndGpsX(String placeEndGpsX) {
            this.placeEndGpsX = placeEndGpsX;
        }

        public String getPlaceEndGpsY() {
            return placeEndGpsY;
        }

        public void setPlaceEndGpsY(String placeEndGpsY) {
            this.placeEndGpsY = placeEndGpsY;
        }

        public double getPlaceLengthPredict() {
            return placeLengthPredict;
        }

        public void setPlaceLengthPredict(double placeLengthPredict) {
            this.placeLengthPredict = placeLengthPredict;
        }

        public Object getPlaceLength() {
            return placeLength;
        }

        public void setPlaceLength(Object placeLength) {
            this.placeLength = placeLength;
        }

        public Object getStartTimeNeed() {
            return startTimeNeed;
        }

        public void setStartTimeNeed(Object startTimeNeed) {
            this.startTimeNeed = startTimeNeed;
        }

        public Object getStartTimeAction() {
            return startTimeAction;
        }

        public void setStartTimeAction(Object startTimeAction) {
            this.startTimeAction = startTimeAction;
        }

        public Object getReachTime() {
            return reachTime;
        }

        public void setReachTime(Object reachTime) {
            this.reachTime = reachTime;
        }

        public double getOrderMoneyPredict() {
            return orderMoneyPredict;
        }

        /**
         * Any double is accepted, including negative values, NaN or infinity; no range check is
         * made.
         */
        public void setOrderMoneyPredict(double orderMoneyPredict) {
            this.orderMoneyPredict = orderMoneyPredict;
        }

        public double getOrderMoneyFirst() {
            return orderMoneyFirst;
        }

        public void setOrderMoneyFirst(double orderMoneyFirst) {
            this.orderMoneyFirst = orderMoneyFirst;
        }

        public Object getOrderMoneyStarting() {
            return orderMoneyStarting;
        }

        public void setOrderMoneyStarting(Object orderMoneyStarting) {
            this.orderMoneyStarting = orderMoneyStarting;
        }

        public Object getOrderMoneyMileage() {
            return orderMoneyMileage;
        }

        public void setOrderMoneyMileage(Object orderMoneyMileage) {
            this.orderMoneyMileage = orderMoneyMileage;
        }

        public Object getOrderMoneyWaiting() {
            return orderMoneyWaiting;
        }

        public void setOrderMoneyWaiting(Object orderMoneyWaiting) {
            this.orderMoneyWaiting = orderMoneyWaiting;
        }

        public Object getOrderMoneyService() {
            return orderMoneyService;
        }

        public void setOrderMoneyService(Object orderMoneyService) {
            this.orderMoneyService = orderMoneyService;
        }

        public Object getOrderMoneyOther() {
            return orderMoneyOther;
        }

        public void setOrderMoneyOther(Object orderMoneyOther) {
            this.orderMoneyOther = orderMoneyOther;
        }

        public Object getOrderMoneyEnd() {
            return orderMoneyEnd;
        }

        public void setOrderMoneyEnd(Object orderMoneyEnd) {
            this.orderMoneyEnd = orderMoneyEnd;
        }

        public Object getOrderMoneyYouhui() {
            return orderMoneyYouhui;
        }

        public void setOrderMoneyYouhui(Object orderMoneyYouhui) {
            this.orderMoneyYouhui = orderMoneyYouhui;
        }

        public Object getOrderMoneyShifu() {
            return orderMoneyShifu;
        }

        public void setOrderMoneyShifu(Object orderMoneyShifu) {
            this.orderMoneyShifu = orderMoneyShifu;
        }

        public String getOrderMoneyOffline() {
            return orderMoneyOffline;
        }

        public void setOrderMoneyOffline(String orderMoneyOffline) {
            this.orderMoneyOffline = orderMoneyOffline;
        }

        public String getOrderMoneyOffline2() {
            return orderMoneyOffline2;
        }

        public void setOrderMoneyOffline2(String orderMoneyOffline2) {
            this.orderMoneyOffline2 = orderMoneyOffline2;
        }

        public String getOrderMoneyOnline() {
            return orderMoneyOnline;
        }

        public void setOrderMoneyOnline(String orderMoneyOnline) {
            this.orderMoneyOnline = orderMoneyOnline;
        }

        public Object getOrderMoneyYouhuiNos() {
            return orderMoneyYouhuiNos;
        }

        public void setOrderMoneyYouhuiNos(Object orderMoneyYouhuiNos) {
            this.orderMoneyYouhuiNos = orderMoneyYouhuiNos;
        }

        public Object getCarCode() {
            return carCode;
        }

        public void setCarCode(Object carCode) {
            this.carCode = carCode;
        }

        public Object getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(Object carNumber) {
            this.carNumber = carNumber;
        }

        public Object getCarModel() {
            return carModel;
        }

        public void setCarModel(Object carModel) {
            this.carModel = carModel;
        }

        public Object getCarUserCode() {
            return carUserCode;
        }

        public void setCarUserCode(Object carUserCode) {
            this.carUserCode = carUserCode;
        }

        public Object getCarUserName() {
            return carUserName;
        }

        public void setCarUserName(Object carUserName) {
            this.carUserName = carUserName;
        }

        public Object getCarUserMobile() {
            return carUserMobile;
        }

        public void setCarUserMobile(Object carUserMobile) {
            this.carUserMobile = carUserMobile;
        }

        public Object getCarAgreeTime() {
            return carAgreeTime;
        }

        public void setCarAgreeTime(Object carAgreeTime) {
            this.carAgreeTime = carAgreeTime;
        }

        public Object getCarArrivalTime() {
            return carArrivalTime;
        }

        public void setCarArrivalTime(Object carArrivalTime) {
            this.carArrivalTime = carArrivalTime;
        }

        public Object getPayTypeFirst() {
            return payTypeFirst;
        }

        public void setPayTypeFirst(Object payTypeFirst) {
            this.payTypeFirst = payTypeFirst;
        }

        public Object getPayTimeFirst() {
            return payTimeFirst;
        }

        public void setPayTimeFirst(Object payTimeFirst) {
            this.payTimeFirst = payTimeFirst;
        }

        public Object getPayTypeEnd() {
            return payTypeEnd;
        }

        public void setPayTypeEnd(Object payTypeEnd) {
            this.payTypeEnd = payTypeEnd;
        }

        public Object getPayTimeEnd() {
            return payTimeEnd;
        }

        public void setPayTimeEnd(Object payTimeEnd) {
            this.payTimeEnd = payTimeEnd;
        }

        public Object getOrderLabel() {
            return orderLabel;
        }

        public void setOrderLabel(Object orderLabel) {
            this.orderLabel = orderLabel;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public Object getMinutes() {
            return minutes;
        }

        public void setMinutes(Object minutes) {
            this.minutes = minutes;
        }

        /**
         * The getter name repeats the get prefix because the field itself is called
         * getOrderNumber.
         */
        public Object getGetOrderNumber() {
            return getOrderNumber;
        }

        public void setGetOrderNumber(Object getOrderNumber) {
            this.getOrderNumber = getOrderNumber;
        }

        public Object getStarFull() {
            return starFull;
        }

        public void setStarFull(Object starFull) {
            this.starFull = starFull;
        }

        /**
         * Static nested paging holder that needs no DataDTO instance to be created; attach it with
         * DataDTO.setParams.
         */
        public static class ParamsDTO {
            /**
             * Both ints default to 0 until set.
             */
            private int pageSize;
            private int pageNum;

            public int getPageSize() {
                return pageSize;
            }

            /**
             * No bounds check: zero or negative sizes are stored as given.
             */
            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPageNum() {
                return pageNum;
            }

            /**
             * As with setPageSize, any int is stored unchanged and is not synced to the String
             * pageNum on DataDTO.
             */
            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }
        }
    }

}
