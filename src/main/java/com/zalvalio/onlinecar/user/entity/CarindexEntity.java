/*
 * Mutable data holder three levels deep. The outer class carries a message string, an int code and
 * a DataDTO. DataDTO carries vehicle details, daily and monthly figures, one MinDistanceOrderDTO
 * and a list of OrderListEntity.DataDTO.ListDTO entries. MinDistanceOrderDTO carries one order's
 * fields plus a ParamsDTO holding two paging ints. No member computes, validates or copies
 * anything: each setter stores its argument as given and each getter returns the stored value or
 * reference, so setters may be called in any order. Unset reference fields read as null, and unset
 * int or double fields read as zero.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

/**
 * The code field is a primitive int, so an instance that was never given a code reports 0. A
 * reader cannot tell that apart from a code explicitly set to 0.
 */
public class CarindexEntity {

    private String msg;

    private int code;

    /**
     * Stays null until setData is called, so callers chaining through getData() must check for
     * null before reading any nested value.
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
     * Keeps the reference itself, so later changes made through the same DataDTO instance are
     * visible through getData().
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer CarindexEntity and holds no link
     * back to one. The same DataDTO instance may be set on several wrappers at once and will then
     * be shared by all of them.
     */
    public static class DataDTO {

        /**
         * A single nested order object rather than a list; null when none has been set.
         */
        private MinDistanceOrderDTO minDistanceOrder;
        /**
         * Typed String here, while MinDistanceOrderDTO declares its own carNumber as Object. The
         * two are separate fields, and setting one never updates the other.
         */
        private String carNumber;
        private String carModel;
        private String carColor;
        /**
         * Counts in this class are typed unevenly: this one, thisMonthOrderNumber and
         * complainCount are Strings, while todayOrderNumber and thisMonthRefuseOrderNumber are
         * ints. The String ones are never parsed here, so any arithmetic on them needs
         * Integer.parseInt or similar at the call site, which must also handle null or non-numeric
         * text.
         */
        private String thisMonthOverTimeOrderNumber;
        private String userPhoto;
        /**
         * Primitive int, so it reads as 0 rather than null when never set.
         */
        private int todayOrderNumber;
        private String thisMonthOrderNumber;
        private String complainCount;
        private int thisMonthRefuseOrderNumber;
        /**
         * Kept as text with no rounding or formatting applied, so a value such as "12.50" comes
         * back exactly as stored, trailing zero included.
         */
        private String todayMoneySum;
        private String todayOnlineTime;
        private String todayReview;
        /**
         * Element type is borrowed from OrderListEntity, so a change to that nested class changes
         * what this list can hold. The list is null until set and may also be empty.
         */
        private List<OrderListEntity.DataDTO.ListDTO> todayUnderwayOrder;

        public String getComplainCount() {
            return complainCount;
        }

        public void setComplainCount(String complainCount) {
            this.complainCount = complainCount;
        }

        /**
         * Returns 0 both when the count was set to zero and when it was never set.
         */
        public int getThisMonthRefuseOrderNumber() {
            return thisMonthRefuseOrderNumber;
        }

        public void setThisMonthRefuseOrderNumber(int thisMonthRefuseOrderNumber) {
            this.thisMonthRefuseOrderNumber = thisMonthRefuseOrderNumber;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getThisMonthOverTimeOrderNumber() {
            return thisMonthOverTimeOrderNumber;
        }

        public void setThisMonthOverTimeOrderNumber(String thisMonthOverTimeOrderNumber) {
            this.thisMonthOverTimeOrderNumber = thisMonthOverTimeOrderNumber;
        }

        public int getTodayOrderNumber() {
            return todayOrderNumber;
        }

        public void setTodayOrderNumber(int todayOrderNumber) {
            this.todayOrderNumber = todayOrderNumber;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        /**
         * Returns the stored object rather than a copy, so mutating the result changes what this
         * DataDTO holds.
         */
        public MinDistanceOrderDTO getMinDistanceOrder() {
            return minDistanceOrder;
        }

        public void setMinDistanceOrder(MinDistanceOrderDTO minDistanceOrder) {
            this.minDistanceOrder = minDistanceOrder;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        /**
         * Returns the same List instance that was passed to setTodayUnderwayOrder, so adding or
         * removing entries through the result alters this object's contents.
         */
        public List<OrderListEntity.DataDTO.ListDTO> getTodayUnderwayOrder() {
            return todayUnderwayOrder;
        }

        /**
         * The caller's list is kept by reference with no defensive copy, so later changes the
         * caller makes to that list show up here too.
         */
        public void setTodayUnderwayOrder(List<OrderListEntity.DataDTO.ListDTO> todayUnderwayOrder) {
            this.todayUnderwayOrder = todayUnderwayOrder;
        }

        public String getTodayReview() {
            return todayReview;
        }

        public void setTodayReview(String todayReview) {
            this.todayReview = todayReview;
        }

        public String getTodayOnlineTime() {
            return todayOnlineTime;
        }

        public void setTodayOnlineTime(String todayOnlineTime) {
            this.todayOnlineTime = todayOnlineTime;
        }

        public String getThisMonthOrderNumber() {
            return thisMonthOrderNumber;
        }

        public void setThisMonthOrderNumber(String thisMonthOrderNumber) {
            this.thisMonthOrderNumber = thisMonthOrderNumber;
        }

        public String getTodayMoneySum() {
            return todayMoneySum;
        }

        public void setTodayMoneySum(String todayMoneySum) {
            this.todayMoneySum = todayMoneySum;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        /**
         * Many members are declared Object rather than a concrete type. Whatever value is stored
         * comes back with its runtime type unchanged, so callers should test with instanceof
         * before casting: a direct cast such as (String) getDistance() throws ClassCastException
         * if a Double was stored. Fields named orderMoney are split between primitive double,
         * which reads 0.0 when unset, and Object, which reads null when unset.
         */
        public static class MinDistanceOrderDTO {

            private String orderno;
            /**
             * Object-typed like most members below, so this accepts any value, including null,
             * without checks.
             */
            private Object searchValue;
            private Object carNumber;
            private String createBy;
            /**
             * Stored as binary floating point, so 0.1 plus 0.2 does not come out as exactly 0.3.
             * Sums over these double fields need rounding, or BigDecimal, wherever exact decimal
             * results matter.
             */
            private double orderMoneyDriver;
            private Object orderByColumn;
            private Object distance;
            private Object carCode;
            private Object payTimeEnd;
            private Object orderMoneyFirst;
            private double orderMoneyPlate;
            private Object payTypeFirst;
            private Object reachTime;
            /**
             * The pageSize and pageNum fields here are Strings, while ParamsDTO keeps int fields
             * with the same names. The two pairs are independent, and nothing keeps them in
             * agreement.
             */
            private String pageSize;
            private Object updateBy;
            private Object carUserPhoto;
            private String placeEndAddress;
            private Object orderLabel;
            private double orderMoneyCompany;
            private Object orderMoneyOnline;
            private Object payTypeEnd;
            private Object orderMoneyOther;
            private Object carUserCode;
            private Object orderMoneyYouhui;
            private Object payTimeFirst;
            private Object orderMoneyWaiting;
            /**
             * Coordinates are held as text, and X and Y are stored separately for both the begin
             * and end places. Using them numerically means Double.parseDouble at the call site,
             * which throws NumberFormatException on null or malformed text.
             */
            private String placeBeginGpsX;
            private Object carUserName;
            private Object starFull;
            private String orderCode;
            private Object carModel;
            private Object isAsc;
            private Object sqlMap;
            private Object carUserMobile;
            /**
             * Held as String, not a number, so comparing two values with compareTo orders them as
             * text: "9" sorts after "10".
             */
            private String minutes;
            private Object orderMoneyOffline;
            private String userMobile;
            private double orderMoneyStarting;
            private Object orderMoneyEnd;
            private Object comeUpPrice;
            private String placeEndGpsX;
            private Object orderMoneyYouhuiNos;
            /**
             * placeLengthPredict is a double defaulting to 0.0, while placeLength just below is an
             * untyped Object defaulting to null, so the two need different handling when one is
             * absent.
             */
            private double placeLengthPredict;
            private double orderMoneyPredict;
            private Object carAgreeTime;
            private Object updateTime;
            private Object placeLength;
            /**
             * The status and orderStatus fields are separate Strings, and neither setter touches
             * the other.
             */
            private String status;
            private Object remarks;
            private Object orderMoneyShifu;
            /**
             * The field itself is named getOrderNumber, so standard bean naming gives its
             * accessors the doubled prefix getGetOrderNumber and setGetOrderNumber.
             */
            private Object getOrderNumber;
            private String orderType;
            private String placeBeginAddress;
            private String placeEndAreaName;
            private String pageNum;
            private String userName;
            private String placeEndGpsY;
            private Object orderMoneyComeUp;
            private Object orderMoneyMileage;
            /**
             * Null until setParams is called. Reading getParams().getPageSize() without a null
             * check throws NullPointerException in that case.
             */
            private ParamsDTO params;
            private Object orderMoneyService;
            private Object routeIndex;
            private String orderStatus;
            private Object carArrivalTime;
            private String placeBeginGpsY;
            private String userCode;
            private String placeBeginAreaCode;
            private String userPhoto;
            private String placeEndAreaCode;
            private String placeBeginAreaName;
            private String createTime;
            private String startTimeNeed;
            private Object startTimeAction;

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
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

            /**
             * Returns the stored ParamsDTO itself, so setting paging values on the result changes
             * this order's params directly.
             */
            public ParamsDTO getParams() {
                return params;
            }

            public void setParams(ParamsDTO params) {
                this.params = params;
            }


            /**
             * Returns the String pageSize, not ParamsDTO's int pageSize. A caller wanting the int
             * from this value must parse it.
             */
            public String getPageSize() {
                return pageSize;
            }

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

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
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

            public String getPlaceBeginAreaName() {
                return placeBeginAreaName;
            }

            public void setPlaceBeginAreaName(String placeBeginAreaName) {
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

            public String getPlaceEndAreaName() {
                return placeEndAreaName;
            }

            public void setPlaceEndAreaName(String placeEndAreaName) {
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



            /**
             * Returns 0.0 both for an explicit zero and for a value never set.
             */
            public double getPlaceLengthPredict() {
                return placeLengthPredict;
            }

            public void setPlaceLengthPredict(double placeLengthPredict) {
                this.placeLengthPredict = placeLengthPredict;
            }

            /**
             * Returns whatever type was stored, for example a Double or a String. Code that needs
             * a number should check the type before converting.
             */
            public Object getPlaceLength() {
                return placeLength;
            }

            public void setPlaceLength(Object placeLength) {
                this.placeLength = placeLength;
            }

            public String getStartTimeNeed() {
                return startTimeNeed;
            }

            public void setStartTimeNeed(String startTimeNeed) {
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

            /**
             * Primitive double, so there is no null state: an absent value reads as 0.0.
             */
            public double getOrderMoneyPredict() {
                return orderMoneyPredict;
            }

            public void setOrderMoneyPredict(double orderMoneyPredict) {
                this.orderMoneyPredict = orderMoneyPredict;
            }

            public Object getOrderMoneyFirst() {
                return orderMoneyFirst;
            }

            public void setOrderMoneyFirst(Object orderMoneyFirst) {
                this.orderMoneyFirst = orderMoneyFirst;
            }

            public double getOrderMoneyStarting() {
                return orderMoneyStarting;
            }

            public void setOrderMoneyStarting(double orderMoneyStarting) {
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

            public Object getOrderMoneyComeUp() {
                return orderMoneyComeUp;
            }

            public void setOrderMoneyComeUp(Object orderMoneyComeUp) {
                this.orderMoneyComeUp = orderMoneyComeUp;
            }

            public Object getOrderMoneyShifu() {
                return orderMoneyShifu;
            }

            public void setOrderMoneyShifu(Object orderMoneyShifu) {
                this.orderMoneyShifu = orderMoneyShifu;
            }

            public Object getOrderMoneyOffline() {
                return orderMoneyOffline;
            }

            public void setOrderMoneyOffline(Object orderMoneyOffline) {
                this.orderMoneyOffline = orderMoneyOffline;
            }

            public Object getOrderMoneyOnline() {
                return orderMoneyOnline;
            }

            public void setOrderMoneyOnline(Object orderMoneyOnline) {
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

            /**
             * Returns Object, unlike DataDTO.getCarNumber, which returns String. Copying one into
             * the other needs a cast or String.valueOf, and String.valueOf on a null Object gives
             * the four-letter text "null" rather than null.
             */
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

            public Object getCarUserPhoto() {
                return carUserPhoto;
            }

            public void setCarUserPhoto(Object carUserPhoto) {
                this.carUserPhoto = carUserPhoto;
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

            /**
             * Untyped, so a numeric distance may arrive as any Number subclass or as text.
             * Comparisons need a type check and a conversion first.
             */
            public Object getDistance() {
                return distance;
            }

            public void setDistance(Object distance) {
                this.distance = distance;
            }

            public String getMinutes() {
                return minutes;
            }

            public void setMinutes(String minutes) {
                this.minutes = minutes;
            }

            /**
             * Accessor for the field named getOrderNumber; it returns the stored Object unchanged.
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

            public Object getRouteIndex() {
                return routeIndex;
            }

            public void setRouteIndex(Object routeIndex) {
                this.routeIndex = routeIndex;
            }

            /**
             * One of the few double money fields in this class. It defaults to 0.0, while sibling
             * Object money fields default to null.
             */
            public double getOrderMoneyPlate() {
                return orderMoneyPlate;
            }

            public void setOrderMoneyPlate(double orderMoneyPlate) {
                this.orderMoneyPlate = orderMoneyPlate;
            }

            public double getOrderMoneyCompany() {
                return orderMoneyCompany;
            }

            public void setOrderMoneyCompany(double orderMoneyCompany) {
                this.orderMoneyCompany = orderMoneyCompany;
            }

            public double getOrderMoneyDriver() {
                return orderMoneyDriver;
            }

            public void setOrderMoneyDriver(double orderMoneyDriver) {
                this.orderMoneyDriver = orderMoneyDriver;
            }

            public Object getComeUpPrice() {
                return comeUpPrice;
            }

            public void setComeUpPrice(Object comeUpPrice) {
                this.comeUpPrice = comeUpPrice;
            }

            /**
             * Static nested holder for two int paging values. Both are 0 on a fresh instance, and
             * no range check is made, so zero or negative values are stored as given.
             */
            public static class ParamsDTO {

                private int pageSize;
                private int pageNum;

                public int getPageSize() {
                    return pageSize;
                }

                /**
                 * Accepts any int, including 0 or negative values. Code that later divides by
                 * pageSize must guard against 0 itself.
                 */
                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public int getPageNum() {
                    return pageNum;
                }

                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }
            }
        }

    }
}
