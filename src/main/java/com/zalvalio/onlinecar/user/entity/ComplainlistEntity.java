/*
 * Holds a paged result as three nested mutable beans: the outer object keeps a text msg, an int
 * code and a DataDTO. The DataDTO keeps a total, page size, page number and a list of ListDTO
 * records. Each ListDTO keeps one order's values plus a ParamsDTO. Data goes in through setters
 * and comes out through getters that return the stored references unchanged, with no checks,
 * copies or derived values anywhere. Nothing is shared between instances and no call order is
 * required, but every reference field reads as null and every int as 0 until its setter runs.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

/**
 * Top-level holder; code and msg sit beside data rather than inside it, so a reader can check code
 * before touching data, which may still be null.
 */
public class ComplainlistEntity {

    /**
     * Stays null until setMsg is called, because no constructor or initializer assigns it.
     */
    private String msg;
    /**
     * Primitive int, so it reads 0 before setCode runs, and an unset code cannot be told apart
     * from an explicit 0.
     */
    private int code;
    /**
     * Null by default, so a chain such as getData().getList() throws NullPointerException unless
     * setData was first given a non-null DataDTO.
     */
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    /**
     * Assigns without any check; null or any text is stored as given and replaces the previous
     * message.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataDTO itself, so calling its setters through this result changes the
     * data this entity holds.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built as new ComplainlistEntity.DataDTO() with no outer instance
     * and attached later through setData.
     */
    public static class DataDTO {

        /**
         * Kept apart from list; nothing here ties total to list.size(), so for example total can
         * read 37 while list holds 10 records.
         */
        private int total;
        /**
         * Null until setList runs, so code iterating it must guard against null as well as against
         * an empty list.
         */
        private List<ListDTO> list;
        /**
         * The page values are ints here, Strings in ListDTO and ints again in ParamsDTO, so
         * comparing a record's "10" with this 10 needs Integer.parseInt("10") first.
         */
        private int pageSize;
        private int pageNum;

        /**
         * Returns the stored count as set, without recomputing it from the list.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this DataDTO directly.
         */
        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Keeps the caller's reference without copying, so later changes the caller makes to that
         * list show up here; passing null clears it.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns 0 when setPageNum was never called, the same value as an explicit 0.
         */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * One record of the page; most values are Strings, some are typed Object, and params nests
         * a ParamsDTO, all held without parsing or checks.
         */
        public static class ListDTO {

            /**
             * Typed Object, so whatever was set comes back as Object, and a caller must test it
             * with instanceof before casting or risk ClassCastException.
             */
            private Object searchValue;
            /**
             * Separate from orderStatus further down; setting one never changes the other.
             */
            private String status;
            private String createBy;
            /**
             * Times are plain Strings with no format enforced here, so any parsing into a date
             * type is the caller's job and must match the text it receives.
             */
            private String createTime;
            private String updateBy;
            private String updateTime;
            private Object remarks;
            /**
             * Null until setParams runs; its int page values are separate from the String pageSize
             * and pageNum in this record.
             */
            private ParamsDTO params;
            /**
             * A String, unlike the int pageSize in DataDTO and ParamsDTO; nothing keeps the three
             * in step.
             */
            private String pageSize;
            private String pageNum;
            private Object orderByColumn;
            private Object isAsc;
            private Object sqlMap;
            /**
             * orderCode and orderno are independent fields; neither is filled from the other.
             */
            private String orderCode;
            private String orderno;
            private String orderType;
            private String userCode;
            private String userName;
            private String userMobile;
            private String userPhoto;
            /**
             * Area code, address and area name for the start are three unrelated Strings here;
             * changing one does not update the others, and the same holds for the placeEnd fields.
             */
            private String placeBeginAreaCode;
            private String placeBeginAddress;
            private String placeBeginAreaName;
            /**
             * Kept as text; numeric use needs Double.parseDouble, which throws
             * NumberFormatException for non-numeric text and NullPointerException for null, so
             * unset values must be checked first.
             */
            private String placeBeginGpsX;
            private String placeBeginGpsY;
            private String placeEndAreaCode;
            private String placeEndAreaName;
            private String placeEndAddress;
            private String placeEndGpsX;
            private String placeEndGpsY;
            /**
             * placeLengthPredict and placeLength are stored separately and are never compared with
             * or derived from each other here.
             */
            private String placeLengthPredict;
            private String placeLength;
            private String startTimeNeed;
            private String startTimeAction;
            private String reachTime;
            /**
             * Amounts are Strings, so arithmetic needs parsing: new BigDecimal("12.50").add(new
             * BigDecimal("3.00")) gives 15.50. Nothing here computes or checks any amount against
             * another.
             */
            private String orderMoneyPredict;
            private String orderMoneyFirst;
            private String orderMoneyStarting;
            private String orderMoneyMileage;
            private String orderMoneyWaiting;
            private String orderMoneyService;
            private String orderMoneyOther;
            private String orderMoneyEnd;
            private String orderMoneyYouhui;
            private String orderMoneyComeUp;
            private String orderMoneyShifu;
            private String orderMoneyOffline;
            private String orderMoneyOnline;
            /**
             * Typed Object, unlike the String amounts around it, so it needs a type check before
             * use.
             */
            private Object orderMoneyYouhuiNos;
            private String carCode;
            private String carNumber;
            private String carModel;
            private String carUserCode;
            private String carUserName;
            private String carUserMobile;
            private String carUserPhoto;
            private String carAgreeTime;
            private String carArrivalTime;
            /**
             * payTypeFirst and payTimeFirst are Object while payTypeEnd and payTimeEnd are String,
             * so code reading both pairs has to handle them differently.
             */
            private Object payTypeFirst;
            private Object payTimeFirst;
            private String payTypeEnd;
            private String payTimeEnd;
            private Object orderLabel;
            private String orderStatus;
            /**
             * distance and minutes are Object, so a number or text set here comes back untyped and
             * must be checked before arithmetic.
             */
            private Object distance;
            private Object minutes;
            /**
             * Because the field name starts with get, its accessors are getGetOrderNumber and
             * setGetOrderNumber, and the JavaBeans property name is getOrderNumber.
             */
            private Object getOrderNumber;
            private Object starFull;
            private String routeIndex;
            /**
             * Three more amounts as Strings, parsed the same way as the orderMoney fields above;
             * no total of them is kept.
             */
            private String orderMoneyPlate;
            private String orderMoneyCompany;
            private String orderMoneyDriver;
            /**
             * comeUpPrice and comeUpUnitPrice are Object while orderMoneyComeUp is a String, so
             * the same parsing cannot be applied to all three.
             */
            private Object comeUpPrice;
            private Object comeUpUnitPrice;

            public Object getSearchValue() {
                return searchValue;
            }

            /**
             * Stores any value, including null, with no type or range check; every ListDTO setter
             * follows this pattern.
             */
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

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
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

            public void setParams(ParamsDTO params) {
                this.params = params;
            }

            /**
             * Returns the String form; a caller needing the number must parse it, and null comes
             * back if it was never set.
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

            public String getPlaceLengthPredict() {
                return placeLengthPredict;
            }

            public void setPlaceLengthPredict(String placeLengthPredict) {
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

            public String getStartTimeAction() {
                return startTimeAction;
            }

            public void setStartTimeAction(String startTimeAction) {
                this.startTimeAction = startTimeAction;
            }

            public String getReachTime() {
                return reachTime;
            }

            public void setReachTime(String reachTime) {
                this.reachTime = reachTime;
            }

            public String getOrderMoneyPredict() {
                return orderMoneyPredict;
            }

            public void setOrderMoneyPredict(String orderMoneyPredict) {
                this.orderMoneyPredict = orderMoneyPredict;
            }

            public String getOrderMoneyFirst() {
                return orderMoneyFirst;
            }

            public void setOrderMoneyFirst(String orderMoneyFirst) {
                this.orderMoneyFirst = orderMoneyFirst;
            }

            public String getOrderMoneyStarting() {
                return orderMoneyStarting;
            }

            public void setOrderMoneyStarting(String orderMoneyStarting) {
                this.orderMoneyStarting = orderMoneyStarting;
            }

            public String getOrderMoneyMileage() {
                return orderMoneyMileage;
            }

            public void setOrderMoneyMileage(String orderMoneyMileage) {
                this.orderMoneyMileage = orderMoneyMileage;
            }

            public String getOrderMoneyWaiting() {
                return orderMoneyWaiting;
            }

            public void setOrderMoneyWaiting(String orderMoneyWaiting) {
                this.orderMoneyWaiting = orderMoneyWaiting;
            }

            public String getOrderMoneyService() {
                return orderMoneyService;
            }

            public void setOrderMoneyService(String orderMoneyService) {
                this.orderMoneyService = orderMoneyService;
            }

            public String getOrderMoneyOther() {
                return orderMoneyOther;
            }

            public void setOrderMoneyOther(String orderMoneyOther) {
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

            public String getOrderMoneyComeUp() {
                return orderMoneyComeUp;
            }

            public void setOrderMoneyComeUp(String orderMoneyComeUp) {
                this.orderMoneyComeUp = orderMoneyComeUp;
            }

            public String getOrderMoneyShifu() {
                return orderMoneyShifu;
            }

            public void setOrderMoneyShifu(String orderMoneyShifu) {
                this.orderMoneyShifu = orderMoneyShifu;
            }

            public String getOrderMoneyOffline() {
                return orderMoneyOffline;
            }

            public void setOrderMoneyOffline(String orderMoneyOffline) {
                this.orderMoneyOffline = orderMoneyOffline;
            }

            public String getOrderMoneyOnline() {
                return orderMoneyOnline;
            }

            public void setOrderMoneyOnline(String orderMoneyOnline) {
                this.orderMoneyOnline = orderMoneyOnline;
            }

            /**
             * Returns the raw Object as set; no conversion to an amount happens here.
             */
            public Object getOrderMoneyYouhuiNos() {
                return orderMoneyYouhuiNos;
            }

            public void setOrderMoneyYouhuiNos(Object orderMoneyYouhuiNos) {
                this.orderMoneyYouhuiNos = orderMoneyYouhuiNos;
            }

            public String getCarCode() {
                return carCode;
            }

            public void setCarCode(String carCode) {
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

            public String getCarUserPhoto() {
                return carUserPhoto;
            }

            public void setCarUserPhoto(String carUserPhoto) {
                this.carUserPhoto = carUserPhoto;
            }

            public String getCarAgreeTime() {
                return carAgreeTime;
            }

            public void setCarAgreeTime(String carAgreeTime) {
                this.carAgreeTime = carAgreeTime;
            }

            public String getCarArrivalTime() {
                return carArrivalTime;
            }

            public void setCarArrivalTime(String carArrivalTime) {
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

            public String getPayTypeEnd() {
                return payTypeEnd;
            }

            public void setPayTypeEnd(String payTypeEnd) {
                this.payTypeEnd = payTypeEnd;
            }

            public String getPayTimeEnd() {
                return payTimeEnd;
            }

            public void setPayTimeEnd(String payTimeEnd) {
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
             * Doubled get comes from the field name getOrderNumber; renaming these accessors
             * changes the JavaBeans property name.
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

            public Object getComeUpPrice() {
                return comeUpPrice;
            }

            public void setComeUpPrice(Object comeUpPrice) {
                this.comeUpPrice = comeUpPrice;
            }

            public Object getComeUpUnitPrice() {
                return comeUpUnitPrice;
            }

            public void setComeUpUnitPrice(Object comeUpUnitPrice) {
                this.comeUpUnitPrice = comeUpUnitPrice;
            }

            /**
             * Static nested holder of two int page values; both read 0 until set, so an unset
             * ParamsDTO cannot be told apart from one set to page 0 of size 0.
             */
            public static class ParamsDTO {

                private int pageSize;
                private int pageNum;

                public int getPageSize() {
                    return pageSize;
                }

                /**
                 * Accepts any int, including 0 or negatives, with no check.
                 */
                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public int getPageNum() {
                    return pageNum;
                }

                /**
                 * No range check; the value is stored as given and read back unchanged by
                 * getPageNum.
                 */
                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }
            }
        }
    }
}
