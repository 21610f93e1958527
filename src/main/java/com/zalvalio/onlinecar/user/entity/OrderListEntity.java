/*
 * Holds a three-level nested record. The outer object carries a message string, an integer code
 * and one DataDTO. DataDTO carries integer total, pageSize and pageNum values plus a list of
 * ListDTO entries. Each ListDTO carries many per-entry fields and one ParamsDTO with its own pair
 * of integer paging values. Every class is a mutable bean with only the implicit default
 * constructor, no validation and no derived values, so each getter returns exactly what the
 * matching setter last stored.
 */
package com.zalvalio.onlinecar.user.entity;

import java.util.List;

/**
 * A freshly constructed instance has msg and data null and code 0, so a caller cannot tell an
 * unset code from a code that was explicitly set to 0.
 */
public class OrderListEntity {

    private String msg;
    private int code;
    /**
     * data stays null until setData is called, so a chain such as getData().getList() must
     * null-check both levels before use.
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

    /**
     * Returns the stored DataDTO reference itself, so changes made through the returned object are
     * visible through this instance as well.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to an enclosing OrderListEntity and can be created
     * and filled on its own before being passed to setData.
     */
    public static class DataDTO {

        /**
         * Nothing ties total to the size of list or to the paging values: total 25 with pageSize
         * 10, pageNum 2 and a ten-entry list is storable, and so is any inconsistent combination,
         * such as total 0 with a non-empty list.
         */
        private int total;
        private List<ListDTO> list;

        /**
         * Both ints default to 0 and no setter rejects zero or negative numbers, so code that
         * divides by pageSize or uses pageNum as an offset must guard against 0 itself.
         */
        private int pageSize;
        private int pageNum;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list reference without copying; it is null until setList is called,
         * and adding or removing elements through it changes what this DataDTO holds.
         */
        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object as is, so any later change the caller makes to that list
         * shows up here too; passing null clears it.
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
         * One entry of the list. Its fields mix four declared types (String, double, Object and
         * ParamsDTO), so the same kind of value can need different handling depending on which
         * field it sits in, for example the double money fields versus the String money fields.
         */
        public static class ListDTO {

            /**
             * params is null until setParams is called; it is the only field of this entry typed
             * as another nested class.
             */
            private ParamsDTO params;
            private String orderCode;
            private String orderno;
            private String orderType;
            private String userCode;
            private String userName;
            private String userMobile;
            private String userPhoto;
            private String carUserPhoto;

            /**
             * Declared as a primitive double, so it reads 0.0 when never set, unlike the String
             * money fields below, which read null in that case.
             */
            private double orderMoneyDriver;

            /**
             * Every field typed Object has a getter that returns Object, so a caller must check
             * with instanceof or cast before using it. This class fixes no concrete type for these
             * values, and a wrong cast fails only at runtime with ClassCastException.
             */
            private Object searchValue;

            /**
             * status and orderStatus further down are independent String fields; setting one never
             * changes the other.
             */
            private String status;
            private String createBy;
            private String createTime;
            private Object updateBy;
            private Object updateTime;
            private Object remarks;

            /**
             * These paging values are Strings here, while DataDTO and ParamsDTO declare the same
             * names as int. Turning them into numbers needs Integer.parseInt, which throws
             * NumberFormatException for null or non-numeric text.
             */
            private String pageSize;
            private String pageNum;

            private Object orderByColumn;
            private Object isAsc;
            private Object sqlMap;

            /**
             * All place fields, including the GpsX and GpsY coordinates, are Strings. Any distance
             * or position arithmetic must parse them first, and the class accepts empty or
             * malformed text without complaint.
             */
            private String placeBeginAreaCode;
            private String placeBeginAddress;
            private String placeBeginAreaName;
            private String placeBeginGpsX;
            private String placeBeginGpsY;
            private String placeEndAreaCode;
            private String placeEndAreaName;
            private String placeEndAddress;
            private String placeEndGpsX;
            private String placeEndGpsY;
            /**
             * placeLengthPredict is a double defaulting to 0.0, while placeLength just below is an
             * Object defaulting to null, so the two lengths need different reading code.
             */
            private double placeLengthPredict;
            private Object placeLength;
            private Object startTimeNeed;
            private Object startTimeAction;
            private Object reachTime;
            /**
             * These two money values are primitive doubles, so an unset value and a real 0.0 are
             * indistinguishable. Binary floating point can also show rounding, for example 0.1 +
             * 0.2 gives 0.30000000000000004.
             */
            private double orderMoneyPredict;
            private double orderMoneyFirst;
            private Object orderMoneyStarting;
            private Object orderMoneyMileage;
            private Object orderMoneyWaiting;
            private Object orderMoneyService;
            private Object orderMoneyOther;
            /**
             * orderMoneyEnd, orderMoneyShifu and the four Offline/Online fields are Strings, so
             * summing them requires parsing each one and handling null for those never set.
             */
            private String orderMoneyEnd;
            private Object orderMoneyYouhui;
            private String orderMoneyShifu;
            /**
             * orderMoneyOffline and orderMoneyOffline2, like orderMoneyOnline and
             * orderMoneyOnline2, are separate fields with separate accessors; writing one leaves
             * its partner untouched.
             */
            private String orderMoneyOffline;
            private String orderMoneyOnline;
            private String orderMoneyOffline2;
            private String orderMoneyOnline2;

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
             * Stored as a String, so comparisons must use equals rather than ==, and a null value
             * here must be handled before calling equals on it.
             */
            private String orderStatus;
            private Object distance;
            private Object minutes;
            /**
             * Because this field's name itself starts with "get", its accessors are named
             * getGetOrderNumber and setGetOrderNumber.
             */
            private Object getOrderNumber;
            private Object starFull;

            /**
             * From here on, each accessor only reads or writes its single field, with no
             * conversion, trimming or null handling. The accessors appear in a different order
             * from the field declarations.
             */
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

            public String getCarUserPhoto() {
                return carUserPhoto;
            }

            public void setCarUserPhoto(String carUserPhoto) {
                this.carUserPhoto = carUserPhoto;
            }

            public double getOrderMoneyDriver() {
                return orderMoneyDriver;
            }

            public void setOrderMoneyDriver(double orderMoneyDriver) {
                this.orderMoneyDriver = orderMoneyDriver;
            }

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

            public ParamsDTO getParams() {
                return params;
            }

            public void setParams(ParamsDTO params) {
                this.params = params;
            }

            /**
             * Returns the String pageSize of this entry, not the int pageSize of the enclosing
             * DataDTO or of params; the three values are stored independently and can disagree.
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

            public String getOrderMoneyEnd() {
                return orderMoneyEnd;
            }

            public void setOrderMoneyEnd(String orderMoneyEnd) {
                this.orderMoneyEnd = orderMoneyEnd;
            }

            public Object getOrderMoneyYouhui() {
                return orderMoneyYouhui;
            }

            public void setOrderMoneyYouhui(Object orderMoneyYouhui) {
                this.orderMoneyYouhui = orderMoneyYouhui;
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
             * The doubled "get" prefix follows from the field name getOrderNumber; renaming the
             * field without renaming this pair would break the get/set naming pattern the rest of
             * the class follows.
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
             * Holds a pair of int paging values for one entry, separate from both DataDTO's ints
             * and the enclosing ListDTO's String fields of the same names.
             */
            public static class ParamsDTO {

                /**
                 * Both default to 0 when unset and accept any int, including negatives, because
                 * the setters store values unchecked.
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

                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }
            }
        }
    }
}
