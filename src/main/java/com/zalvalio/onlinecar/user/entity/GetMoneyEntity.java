/*
 * Holds a three-part result: a msg string, an int code and one nested DataDTO, which in turn holds
 * a nested ParamsDTO. No method here computes, checks or converts anything: each getter returns
 * its field as stored and each setter overwrites it, so callers may fill and read the object in
 * any order. Primitive fields (code, the four doubles in DataDTO and the two ints in ParamsDTO)
 * start at zero, while every reference field starts at null until its setter is called.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * No constructor is declared, so Java supplies the public no-argument one; a new instance has msg
 * and data null and code 0 until the setters run.
 */
public class GetMoneyEntity {
   private String msg;
   /**
    * code is a primitive int, so an instance whose setCode was never called reports 0, which
    * cannot be told apart from an explicit 0.
    */
   private int code;
   /**
    * data holds a single DataDTO reference, and getData hands back that same object, so changes
    * made through the returned value show up in this instance too.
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
     * The reference is stored without copying; passing null clears it, and later getData calls
     * return null.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without a GetMoneyEntity instance; it keeps location
     * strings, a few doubles and many loosely typed Object fields, with plain accessors and no
     * checks on any value.
     */
    public static class DataDTO {
        /**
         * pageSize and pageNum are Strings here, while ParamsDTO has int fields of the same names;
         * nothing converts between them, so setting "10" here leaves params untouched, at 0 if it
         * was never set.
         */
        private String pageSize;
        private String pageNum;

        /**
         * Fields typed Object accept any value, such as a String, a number or null, and their
         * getters return Object, so a caller must check and cast; for example (String)
         * getUserName() throws ClassCastException if a number was stored.
         */
        private Object searchValue;
        private Object status;
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remarks;
        /**
         * params is the only DataDTO field typed as another nested class; it starts null, so
         * getParams().getPageNum() throws NullPointerException until setParams has been called.
         */
        private ParamsDTO params;
        private Object orderByColumn;
        private Object isAsc;
        private Object sqlMap;
        private Object orderCode;
        private Object orderno;
        private Object orderType;
        private Object userCode;
        private Object userName;
        private Object userMobile;
        private Object userPhoto;
        /**
         * placeBeginGpsX, placeBeginGpsY and the other start and end location fields are Strings,
         * so no numeric range is checked and a value like "abc" is stored unchanged; the two
         * area-name fields among them are Object instead.
         */
        private String placeBeginAreaCode;
        private String placeBeginAddress;
        private Object placeBeginAreaName;
        private String placeBeginGpsX;
        private String placeBeginGpsY;
        private String placeEndAreaCode;
        private Object placeEndAreaName;
        private String placeEndAddress;
        private String placeEndGpsX;
        private String placeEndGpsY;
        /**
         * placeLengthPredict is a primitive double while placeLength is Object, so the first reads
         * 0.0 and the second null when neither was set.
         */
        private double placeLengthPredict;
        private Object placeLength;
        /**
         * startTimeNeed is a String with no format check; startTimeAction and reachTime beside it
         * are Object.
         */
        private String startTimeNeed;
        private Object startTimeAction;
        private Object reachTime;
        /**
         * Only orderMoneyFirst, orderMoneyStarting and orderMoneyPredict are primitive doubles;
         * they default to 0.0 and, being binary floating point, may not hold a decimal value such
         * as 0.1 exactly.
         */
        private double orderMoneyFirst;
        private double orderMoneyStarting;
        private double orderMoneyPredict;
        /**
         * The fields from orderMoneyMileage through orderMoneyYouhuiNos are Object and null until
         * set; nothing in this class sums them or compares them with the three doubles above.
         */
        private Object orderMoneyMileage;
        private Object orderMoneyWaiting;
        private Object orderMoneyService;
        private Object orderMoneyOther;
        private Object orderMoneyEnd;
        private Object orderMoneyYouhui;
        private Object orderMoneyComeUp;
        private Object orderMoneyShifu;
        private Object orderMoneyOffline;
        private Object orderMoneyOnline;
        private Object orderMoneyYouhuiNos;
        /**
         * carCode through carArrivalTime are all Object with no checks; each setter simply
         * replaces the prior value.
         */
        private Object carCode;
        private Object carNumber;
        private Object carModel;
        private Object carUserCode;
        private Object carUserName;
        private Object carUserMobile;
        private Object carUserPhoto;
        private Object carAgreeTime;
        private Object carArrivalTime;
        /**
         * The four pay fields are Object as well, so no type or order between the First and End
         * pairs is enforced here.
         */
        private Object payTypeFirst;
        private Object payTimeFirst;
        private Object payTypeEnd;
        private Object payTimeEnd;
        private Object orderLabel;
        private Object orderStatus;
        /**
         * The field itself is named getOrderNumber, so its accessors are getGetOrderNumber and
         * setGetOrderNumber; under JavaBeans naming the property they expose is getOrderNumber,
         * and renaming the field without both methods breaks that match.
         */
        private Object getOrderNumber;
        /**
         * distance, minutes, starFull and routeIndex are Object, so numeric-looking values come
         * back uncast and unparsed.
         */
        private Object distance;
        private Object minutes;
        private Object starFull;
        private Object routeIndex;
        /**
         * orderMoneyPlate, orderMoneyCompany, orderMoneyDriver and comeUpPrice close the field
         * list; they are Object, and no code here links them to orderMoneyComeUp or to each other.
         */
        private Object orderMoneyPlate;
        private Object orderMoneyCompany;
        private Object orderMoneyDriver;
        private Object comeUpPrice;

        /**
         * The accessors below follow one pattern: getX returns the stored value as is and setX
         * overwrites it, with no validation, copying or effect on any other field.
         */
        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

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

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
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
         * Returns the same ParamsDTO reference that was set, so changing its page values through
         * the result changes this DataDTO's params too.
         */
        public ParamsDTO getParams() {
            return params;
        }

        public void setParams(ParamsDTO params) {
            this.params = params;
        }

        /**
         * Returns the String as stored, null if never set; parsing is left to the caller, e.g.
         * Integer.parseInt("20") gives 20 but Integer.parseInt(null) throws NumberFormatException.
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

        public Object getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(Object orderCode) {
            this.orderCode = orderCode;
        }

        public Object getOrderno() {
            return orderno;
        }

        public void setOrderno(Object orderno) {
            this.orderno = orderno;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        public Object getUserCode() {
            return userCode;
        }

        public void setUserCode(Object userCode) {
            this.userCode = userCode;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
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

        /**
         * Returns 0.0 both when set to 0.0 and when never set, since a primitive double has no
         * null state.
         */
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

        public double getOrderMoneyFirst() {
            return orderMoneyFirst;
        }

        /**
         * Any double is stored unchanged, including negative values, NaN and infinity.
         */
        public void setOrderMoneyFirst(double orderMoneyFirst) {
            this.orderMoneyFirst = orderMoneyFirst;
        }

        public double getOrderMoneyStarting() {
            return orderMoneyStarting;
        }

        public void setOrderMoneyStarting(double orderMoneyStarting) {
            this.orderMoneyStarting = orderMoneyStarting;
        }

        public double getOrderMoneyPredict() {
            return orderMoneyPredict;
        }

        public void setOrderMoneyPredict(double orderMoneyPredict) {
            this.orderMoneyPredict = orderMoneyPredict;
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

        public Object getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(Object orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Object getGetOrderNumber() {
            return getOrderNumber;
        }

        /**
         * Pairs with getGetOrderNumber above; both work on the field named getOrderNumber, not on
         * a computed number.
         */
        public void setGetOrderNumber(Object getOrderNumber) {
            this.getOrderNumber = getOrderNumber;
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

        public Object getOrderMoneyPlate() {
            return orderMoneyPlate;
        }

        public void setOrderMoneyPlate(Object orderMoneyPlate) {
            this.orderMoneyPlate = orderMoneyPlate;
        }

        public Object getOrderMoneyCompany() {
            return orderMoneyCompany;
        }

        public void setOrderMoneyCompany(Object orderMoneyCompany) {
            this.orderMoneyCompany = orderMoneyCompany;
        }

        public Object getOrderMoneyDriver() {
            return orderMoneyDriver;
        }

        public void setOrderMoneyDriver(Object orderMoneyDriver) {
            this.orderMoneyDriver = orderMoneyDriver;
        }

        /**
         * Like the other Object getters, returns whatever was last set, or null.
         */
        public Object getComeUpPrice() {
            return comeUpPrice;
        }

        public void setComeUpPrice(Object comeUpPrice) {
            this.comeUpPrice = comeUpPrice;
        }

        /**
         * Static nested class holding two ints; unlike DataDTO's String pageSize and pageNum these
         * default to 0 and accept any int, negative included, with no range check.
         */
        public static class ParamsDTO {
            private int pageNum;
            private int pageSize;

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
             * The int is stored as given; nothing ties it to pageSize or to DataDTO's pageNum
             * String.
             */
            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }
        }
    }
}
