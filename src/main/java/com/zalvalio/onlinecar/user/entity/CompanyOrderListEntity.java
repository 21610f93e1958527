/*
 * Holds a paged list of order records together with a message string and an integer code, as a
 * plain data object with no logic of its own. The outer object carries msg, code and a DataDTO.
 * The DataDTO carries a total count, page numbers and a list of ListDTO records, and each ListDTO
 * may carry a ParamsDTO with its own paging integers. Each getter returns its field and each
 * setter assigns it, with no checks, conversions or copies, so every value is exactly what the
 * last caller stored. Nothing is filled in at construction: references start null and ints start
 * at zero.
 */
package com.zalvalio.onlinecar.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with no declared constructor, so it is built empty and filled through the
 * setters. It does not implement Serializable, even though its nested ListDTO does.
 */
public class CompanyOrderListEntity {
    /**
     * Free-form text that the class never reads, so its meaning is set entirely by whoever fills
     * it.
     */
    private String msg;
    /**
     * A primitive int, so an instance that was never given a code reports 0 rather than null, and
     * callers cannot tell an explicit 0 from an unset one.
     */
    private int code;
    /**
     * Null until setData is called, so callers reading getData().getList() must check both levels
     * for null.
     */
    private DataDTO data;

    /**
     * Returns null when no message was stored.
     */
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

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance, for example new
     * CompanyOrderListEntity.DataDTO(), and attached later with setData.
     */
    public static class DataDTO {
        /**
         * Stored separately from list and never compared with it. For example, total may be 25
         * while list holds only the 10 records of one page, and nothing keeps the two consistent.
         */
        private int total;
        /**
         * Null until setList is called; an empty list and a null list are distinct states that
         * readers must each handle.
         */
        private List<ListDTO> list;
        /**
         * Both paging fields are ints defaulting to 0. They are independent of the String paging
         * fields in ListDTO and the int ones in ParamsDTO, with nothing copying values between
         * them.
         */
        private int pageNum;
        private int pageSize;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so adding or removing records through the result changes
         * this DataDTO's contents.
         */
        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Keeps the caller's reference as given, so later changes the caller makes to that list
         * show up here; passing null clears the list.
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

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * One order record. Because it implements Serializable, Java serialization of an instance
         * succeeds only when every Object-typed field holds null or a Serializable value and
         * params is null or a ParamsDTO.
         */
        public static class ListDTO implements Serializable {
            /**
             * status and orderStatus are two separate String fields; setting one never updates the
             * other.
             */
            private String status;
            /**
             * Fields typed Object accept any value, so readers must test with instanceof or cast.
             * A wrong cast fails with ClassCastException in the reader, not here.
             */
            private Object searchValue;
            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;
            private Object remarks;
            /**
             * Null unless setParams is called; when set, it holds a second, int-typed pair of
             * paging values.
             */
            private ParamsDTO params;
            /**
             * pageSize and pageNum are Strings here, so a reader wanting a number must parse them.
             * For example, Integer.parseInt("10") gives 10, while null or non-numeric text throws
             * NumberFormatException.
             */
            private String pageSize;
            private String pageNum;
            private Object orderByColumn;
            private Object isAsc;
            private Object sqlMap;
            /**
             * orderCode and orderno are independent fields with no rule linking them.
             */
            private String orderCode;
            private String orderno;
            private String orderType;
            private String userCode;
            private String userName;
            private String userMobile;
            private String userPhoto;
            private String placeBeginAreaCode;
            private String placeBeginAddress;
            private String placeBeginAreaName;
            /**
             * Coordinates are kept as Strings with no parsing or range checks, so any text is
             * accepted unchanged and readers must convert it before doing arithmetic.
             */
            private String placeBeginGpsX;
            private String placeBeginGpsY;
            private String placeEndAreaCode;
            private String placeEndAreaName;
            private String placeEndAddress;
            private String placeEndGpsX;
            private String placeEndGpsY;
            /**
             * The predicted and the actual length are kept side by side as Strings; nothing
             * derives one from the other.
             */
            private String placeLengthPredict;
            private String placeLength;
            private String startTimeNeed;
            private Object startTimeAction;
            private String reachTime;
            /**
             * Amount fields mix String and Object types; for example, orderMoneyMileage is a
             * String but orderMoneyWaiting is an Object. Code summing them must parse the Strings
             * and inspect the Object values separately, and no total is computed here.
             */
            private String orderMoneyPredict;
            private String orderMoneyFirst;
            private String orderMoneyStarting;
            private String orderMoneyMileage;
            private Object orderMoneyWaiting;
            private Object orderMoneyService;
            private Object orderMoneyOther;
            private Object orderMoneyEnd;
            private Object orderMoneyYouhui;
            private Object orderMoneyComeUp;
            private String orderMoneyShifu;
            private String orderMoneyOffline;
            private String orderMoneyOnline;
            private Object orderMoneyYouhuiNos;
            private String carCode;
            private String carNumber;
            private String carModel;
            private String carUserCode;
            private String carUserName;
            private String carUserMobile;
            private String carUserPhoto;
            private String carAgreeTime;
            private Object carArrivalTime;
            private String payTypeFirst;
            private Object payTimeFirst;
            private Object payTypeEnd;
            private Object payTimeEnd;
            private Object orderLabel;
            private String orderStatus;
            private Object distance;
            private Object minutes;
            /**
             * Because this field's name starts with get, its accessors are getGetOrderNumber and
             * setGetOrderNumber.
             */
            private Object getOrderNumber;
            private Object starFull;
            private Object routeIndex;
            /**
             * These three String amounts are stored independently; the class does not check that
             * they add up to any other amount field.
             */
            private String orderMoneyPlate;
            private String orderMoneyCompany;
            private String orderMoneyDriver;
            private Object comeUpPrice;
            private Object comeUpUnitPrice;

            public Object getSearchValue() {
                return searchValue;
            }

            /**
             * Object setters like this one accept null, which leaves the field in the same state
             * as an instance that was never populated.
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

            /**
             * May return null, so callers must check it before reading the nested paging values.
             */
            public ParamsDTO getParams() {
                return params;
            }

            public void setParams(ParamsDTO params) {
                this.params = params;
            }

            public String getPageSize() {
                return pageSize;
            }

            /**
             * Accepts any String, including text that is not a number; no parsing happens at set
             * time.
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

            /**
             * Returns the raw Object, so its runtime type depends on what was last stored.
             */
            public Object getStartTimeAction() {
                return startTimeAction;
            }

            public void setStartTimeAction(Object startTimeAction) {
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

            public Object getCarArrivalTime() {
                return carArrivalTime;
            }

            public void setCarArrivalTime(Object carArrivalTime) {
                this.carArrivalTime = carArrivalTime;
            }

            public String getPayTypeFirst() {
                return payTypeFirst;
            }

            public void setPayTypeFirst(String payTypeFirst) {
                this.payTypeFirst = payTypeFirst;
            }

            /**
             * payTimeFirst is an Object while payTypeFirst is a String, so readers must handle the
             * two fields of this pair differently.
             */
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
             * Reads the getOrderNumber field; the doubled get comes from the field name, not from
             * any extra lookup.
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

            /**
             * Stores any value, including null, which readers cannot tell apart from a field never
             * set.
             */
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
             * Paging pair attached to one record through params. It implements Serializable, so it
             * can be serialized along with its enclosing ListDTO.
             */
            public static class ParamsDTO implements Serializable {
                /**
                 * The ints default to 0, so a ParamsDTO that is created and never set reports page
                 * 0 with size 0.
                 */
                private int pageSize;
                private int pageNum;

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
                 * Stores the value as given, so zero and negative numbers are accepted.
                 */
                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }
            }
        }
    }
}
