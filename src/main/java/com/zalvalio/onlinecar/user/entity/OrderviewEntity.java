/*
 * Holds one response envelope: a text message, an integer code and a nested DataDTO record
 * describing a single order, with a ParamsDTO inside DataDTO that holds two paging integers. The
 * classes are plain mutable beans whose private fields are exposed through get/set pairs. The
 * accessors do no validation, conversion or derivation, so whatever a caller or a mapping library
 * stores is returned unchanged. Most order values are Strings, a few are double and many are
 * Object, so callers must parse or type-check them before using them. No state is shared between
 * instances, and no method depends on another being called first.
 */
package com.zalvalio.onlinecar.user.entity;

import java.io.Serializable;

/**
 * Implements Serializable, so Java serialization walks into data and then params, which is why
 * both nested classes also implement it. No serialVersionUID is declared, so the JVM computes one
 * from the class shape, and adding or removing a field changes it.
 */
public class OrderviewEntity implements Serializable {

    /**
     * Free text that travels beside code. It stays null until setMsg runs.
     */
    private String msg;
    /**
     * A primitive int, so it defaults to 0. An envelope whose code was never set cannot be told
     * apart from one explicitly set to 0.
     */
    private int code;
    /**
     * The order payload. It is null until setData runs, and nothing creates it lazily.
     */
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns 0 when the code was never set, because int fields start at 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * May return null, so a chained call such as getData().getOrderCode() needs a prior setData or
     * populated input.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * A flat record for one order. Fields are grouped by topic: identifiers and customer, route
     * endpoints, times, money breakdown, car and driver, payment, status, and finally audit and
     * query fields. The accessor methods below follow a different order than the field list, and
     * no shown behaviour depends on either order.
     */
    public static class DataDTO implements Serializable {

        private String orderCode;
        private String orderno;
        private String orderType;
        private String userCode;
        private String userName;
        private String userMobile;
        private String userPhoto;
        private String placeBeginAreaCode;
        private String placeBeginAreaName;
        private String placeBeginAddress;
        private String placeBeginGpsX;
        private String placeBeginGpsY;
        private String placeEndAreaCode;
        private String placeEndAreaName;
        private String placeEndAddress;
        private String placeEndGpsX;
        private String placeEndGpsY;
        /**
         * Stored as a primitive double that defaults to 0.0, whereas placeLength is text.
         * Comparing the two requires parsing placeLength first, and a missing prediction reads as
         * 0.0 rather than null.
         */
        private double placeLengthPredict;
        private String placeLength;
        private String startTimeNeed;
        /**
         * Object-typed fields accept any value with no check, so a reader must test the runtime
         * type with instanceof before casting, or a ClassCastException follows.
         */
        private Object startTimeAction;
        private Object reachTime;
        /**
         * The only money field held as a double. Like placeLengthPredict it reads 0.0 when unset,
         * unlike the String money fields, which read null.
         */
        private double orderMoneyPredict;
        /**
         * Money amounts below are mostly Strings, so summing them means parsing each one. For
         * example "12.50" and "3.00" must become numbers before giving 15.50, and the parsing must
         * cope with null or non-numeric text.
         */
        private String orderMoneyFirst;
        /**
         * Object, not String like its neighbours, so it cannot be treated as text without a type
         * check.
         */
        private Object orderMoneyStarting;
        private String orderMoneyMileage;
        /**
         * Object-typed money value. Check its runtime type before doing arithmetic with it.
         */
        private Object orderMoneyWaiting;
        private String orderMoneyService;
        private Object orderMoneyOther;
        private String orderMoneyEnd;
        private String orderMoneyYouhui;
        private String orderMoneyShifu;
        /**
         * Paired with orderMoneyOffline2 below. The two are independent fields with separate
         * accessors, so setting one leaves the other unchanged.
         */
        private Object orderMoneyOffline;
        /**
         * The String companion of the Object-typed orderMoneyOffline.
         */
        private String orderMoneyOffline2;
        /**
         * Paired with orderMoneyOnline2 in the same way: independent Object and String fields that
         * are never synchronised.
         */
        private Object orderMoneyOnline;
        private String orderMoneyOnline2;
        /**
         * Typed Object, so it may hold any value the populating code supplies.
         */
        private Object orderMoneyYouhuiNos;
        private String orderMoneyComeUp;
        private String orderMoneyPlate;
        private String orderMoneyCompany;
        private String orderMoneyDriver;
        private String orderMoneyActual;
        /**
         * carCode is Object while the other car and driver identifiers are Strings, so compare it
         * with equals after a type check rather than as text.
         */
        private Object carCode;
        private String carNumber;
        private String carModel;
        private String carUserCode;
        private String carUserName;
        private String carUserMobile;

        private String carUserPhoto;
        private Object carAgreeTime;
        private Object carArrivalTime;
        private Object payTypeFirst;
        private Object payTimeFirst;
        private Object payTypeEnd;
        private Object payTimeEnd;
        /**
         * Object-typed. A reader must inspect its runtime type before use.
         */
        private Object orderLabel;
        private String orderStatus;
        private String distance;
        private String minutes;
        private String remarks;
        private String comeUpPrice;
        private String comeUpUnitPrice;
        private String starFull;
        private String routeIndex;
        /**
         * Because the field itself is named getOrderNumber, bean rules give it the accessors
         * getGetOrderNumber and setGetOrderNumber. Renaming the field changes those method names
         * and any binding that relies on property names.
         */
        private String getOrderNumber;

        private String createTime;
        private String createBy;
        /**
         * The fields from here to sqlMap are audit and query fields. They are stored beside the
         * order data but used by no method shown here.
         */
        private Object searchValue;
        private String status;
        private Object updateBy;
        private Object updateTime;
        /**
         * Nested paging holder. Its int pageSize and pageNum are separate copies from the String
         * pageSize and pageNum just below, and nothing keeps them in step.
         */
        private ParamsDTO params;
        /**
         * Text here, but int inside ParamsDTO. A value such as "1000" must be parsed before it is
         * compared with params.getPageSize().
         */
        private String pageSize;
        private String pageNum;
        /**
         * Object-typed, like isAsc and sqlMap, so its content type is whatever was stored.
         */
        private Object orderByColumn;
        private Object isAsc;
        private Object sqlMap;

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

        /**
         * The doubled "Get" comes from the field name getOrderNumber, not from any extra logic.
         * The method returns the field as stored.
         */
        public String getGetOrderNumber() {
            return getOrderNumber;
        }

        public void setGetOrderNumber(String getOrderNumber) {
            this.getOrderNumber = getOrderNumber;
        }

        public String getStarFull() {
            return starFull;
        }

        public void setStarFull(String starFull) {
            this.starFull = starFull;
        }

        public String getOrderMoneyOnline2() {
            return orderMoneyOnline2;
        }

        public void setOrderMoneyOnline2(String orderMoneyOnline2) {
            this.orderMoneyOnline2 = orderMoneyOnline2;
        }

        public String getOrderMoneyOffline2() {
            return orderMoneyOffline2;
        }

        public void setOrderMoneyOffline2(String orderMoneyOffline2) {
            this.orderMoneyOffline2 = orderMoneyOffline2;
        }

        public String getOrderMoneyActual() {
            return orderMoneyActual;
        }

        public void setOrderMoneyActual(String orderMoneyActual) {
            this.orderMoneyActual = orderMoneyActual;
        }

        public String getComeUpUnitPrice() {
            return comeUpUnitPrice;
        }

        public void setComeUpUnitPrice(String comeUpUnitPrice) {
            this.comeUpUnitPrice = comeUpUnitPrice;
        }

        public String getComeUpPrice() {
            return comeUpPrice;
        }

        public void setComeUpPrice(String comeUpPrice) {
            this.comeUpPrice = comeUpPrice;
        }

        public String getOrderMoneyComeUp() {
            return orderMoneyComeUp;
        }

        public void setOrderMoneyComeUp(String orderMoneyComeUp) {
            this.orderMoneyComeUp = orderMoneyComeUp;
        }

        public String getRouteIndex() {
            return routeIndex;
        }

        public void setRouteIndex(String routeIndex) {
            this.routeIndex = routeIndex;
        }

        public String getOrderMoneyPlate() {
            return orderMoneyPlate;
        }

        public void setOrderMoneyPlate(String orderMoneyPlate) {
            this.orderMoneyPlate = orderMoneyPlate;
        }

        public String getOrderMoneyCompany() {
            return orderMoneyCompany;
        }

        public void setOrderMoneyCompany(String orderMoneyCompany) {
            this.orderMoneyCompany = orderMoneyCompany;
        }

        public String getOrderMoneyDriver() {
            return orderMoneyDriver;
        }

        public void setOrderMoneyDriver(String orderMoneyDriver) {
            this.orderMoneyDriver = orderMoneyDriver;
        }

        public String getCarUserPhoto() {
            return carUserPhoto;
        }

        public void setCarUserPhoto(String carUserPhoto) {
            this.carUserPhoto = carUserPhoto;
        }

        /**
         * Returns the raw Object. Callers must check its type themselves.
         */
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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Returns null unless setParams ran. Reading getParams().getPageNum() on an unset record
         * throws NullPointerException.
         */
        public ParamsDTO getParams() {
            return params;
        }

        public void setParams(ParamsDTO params) {
            this.params = params;
        }

        /**
         * Returns the String copy, not the int inside params.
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

        public String getPlaceBeginAreaName() {
            return placeBeginAreaName;
        }

        public void setPlaceBeginAreaName(String placeBeginAreaName) {
            this.placeBeginAreaName = placeBeginAreaName;
        }

        public String getPlaceBeginAddress() {
            return placeBeginAddress;
        }

        public void setPlaceBeginAddress(String placeBeginAddress) {
            this.placeBeginAddress = placeBeginAddress;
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
         * Returns 0.0 when the value was never set, not null.
         */
        public double getPlaceLengthPredict() {
            return placeLengthPredict;
        }

        public void setPlaceLengthPredict(double placeLengthPredict) {
            this.placeLengthPredict = placeLengthPredict;
        }

        public String getPlaceLength() {
            return placeLength;
        }

        public void setPlaceLength(String placeLength) {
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
         * As with placeLengthPredict, an unset value reads 0.0.
         */
        public double getOrderMoneyPredict() {
            return orderMoneyPredict;
        }

        public void setOrderMoneyPredict(double orderMoneyPredict) {
            this.orderMoneyPredict = orderMoneyPredict;
        }

        public String getOrderMoneyFirst() {
            return orderMoneyFirst;
        }

        public void setOrderMoneyFirst(String orderMoneyFirst) {
            this.orderMoneyFirst = orderMoneyFirst;
        }

        public Object getOrderMoneyStarting() {
            return orderMoneyStarting;
        }

        public void setOrderMoneyStarting(Object orderMoneyStarting) {
            this.orderMoneyStarting = orderMoneyStarting;
        }

        public String getOrderMoneyMileage() {
            return orderMoneyMileage;
        }

        public void setOrderMoneyMileage(String orderMoneyMileage) {
            this.orderMoneyMileage = orderMoneyMileage;
        }

        public Object getOrderMoneyWaiting() {
            return orderMoneyWaiting;
        }

        public void setOrderMoneyWaiting(Object orderMoneyWaiting) {
            this.orderMoneyWaiting = orderMoneyWaiting;
        }

        public String getOrderMoneyService() {
            return orderMoneyService;
        }

        public void setOrderMoneyService(String orderMoneyService) {
            this.orderMoneyService = orderMoneyService;
        }

        public Object getOrderMoneyOther() {
            return orderMoneyOther;
        }

        public void setOrderMoneyOther(Object orderMoneyOther) {
            this.orderMoneyOther = orderMoneyOther;
        }

        public String getOrderMoneyEnd() {
            return orderMoneyEnd;
        }

        public void setOrderMoneyEnd(String orderMoneyEnd) {
            this.orderMoneyEnd = orderMoneyEnd;
        }

        public String getOrderMoneyYouhui() {
            return orderMoneyYouhui;
        }

        public void setOrderMoneyYouhui(String orderMoneyYouhui) {
            this.orderMoneyYouhui = orderMoneyYouhui;
        }

        public String getOrderMoneyShifu() {
            return orderMoneyShifu;
        }

        public void setOrderMoneyShifu(String orderMoneyShifu) {
            this.orderMoneyShifu = orderMoneyShifu;
        }

        /**
         * Returns the Object-typed value. The String variant has its own getter,
         * getOrderMoneyOffline2.
         */
        public Object getOrderMoneyOffline() {
            return orderMoneyOffline;
        }

        public void setOrderMoneyOffline(Object orderMoneyOffline) {
            this.orderMoneyOffline = orderMoneyOffline;
        }

        /**
         * Returns the Object-typed value, independent of getOrderMoneyOnline2.
         */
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

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getCarUserCode() {
            return carUserCode;
        }

        public void setCarUserCode(String carUserCode) {
            this.carUserCode = carUserCode;
        }

        public String getCarUserName() {
            return carUserName;
        }

        public void setCarUserName(String carUserName) {
            this.carUserName = carUserName;
        }

        public String getCarUserMobile() {
            return carUserMobile;
        }

        public void setCarUserMobile(String carUserMobile) {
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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getMinutes() {
            return minutes;
        }

        public void setMinutes(String minutes) {
            this.minutes = minutes;
        }


        /**
         * Must be Serializable because DataDTO is. Otherwise serializing a DataDTO with a non-null
         * params would fail with NotSerializableException.
         */
        public static class ParamsDTO implements Serializable {
            /**
             * pageSize : 1000
             * pageNum : 1
             */

            private int pageNum;
            /**
             * Both paging ints default to 0, so an unset pageNum reads 0 rather than 1.
             */
            private int pageSize;

            /**
             * Returns the int copy, independent of DataDTO's String pageSize.
             */
            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPageNum() {
                return pageNum;
            }

            /**
             * Stores the number as given. No range check rejects 0 or negative pages.
             */
            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }
        }
    }
}
