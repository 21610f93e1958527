/*
 * Nests three levels of plain mutable holders: the outer object carries msg, an int code and one
 * DataDTO; DataDTO carries a long list of status, paging, audit and fb-prefixed fields; and
 * ParamsDTO carries an int page pair. No method does any work beyond storing or returning its own
 * field, so nothing links the levels except the references a caller sets. Callers walk down
 * through getData() and then getParams(), and must check each step for null because no constructor
 * creates the nested objects.
 */
package com.zalvalio.onlinecar.user.entity;

public class Feedbackview2Entity {


    /**
     * Text and numeric code are independent: no method derives one from the other, and code reads
     * 0, not null, when never set.
     */
    private String msg;
    private int code;
    /**
     * Stays null until setData is called, so getData().getX() on a fresh instance throws
     * NullPointerException.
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

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an outer instance and reused under several
     * outer objects; setData keeps the reference it is given, so later changes through that
     * reference show through getData().
     */
    public static class DataDTO {

        private String status;
        /**
         * Fields typed Object, like this one and the other audit fields, accept any value; reading
         * them returns exactly what was stored, and a caller needing a date or string must check
         * and cast it.
         */
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remarks;
        /**
         * Starts null, so getParams() on a fresh DataDTO returns null and chained access to its
         * page values needs a check first.
         */
        private ParamsDTO params;
        /**
         * Page size and number are held here as Strings, while ParamsDTO keeps its own int pair.
         * The two copies are separate fields and no setter copies one into the other, so a change
         * must be made in both places if both are read. A value such as "10" must be parsed by the
         * caller before arithmetic.
         */
        private String pageSize;
        private String pageNum;
        private Object orderByColumn;
        private Object isAsc;
        private Object sqlMap;
        /**
         * Same name and String type as the field in FeedbackreplyBody, so a caller can copy it
         * across directly with getFbCdoe and setFbCdoe.
         */
        private String fbCdoe;
        private Object fbFrom;
        private Object fbDevice;
        private Object fbOs;
        private Object fbVersion;
        private Object fbTime;
        /**
         * Only eight fb fields are String (fbCdoe, content, image, status, reply content, user
         * name, user header, fbCause2); the rest are Object, so type handling differs field by
         * field.
         */
        private String fbContent;
        private String fbImg;
        private Object fbVideo;
        private String fbStatus;
        private Object fbOrderCode;
        private Object fbUserCode;
        private Object fbUserMobile;
        private Object fbUserEmail;
        private Object fbUserConcat;
        private Object fbReplyUserCode;
        /**
         * Matches FeedbackreplyBody's fbReplyContent in name and type, so text read here can be
         * passed straight to that class's setter.
         */
        private String fbReplyContent;
        private Object fbReplyImg;
        private String fbUserName;
        private String fbUserHeader;
        private Object fbReplyUserName;
        private Object fbReplyUserHeader;
        /**
         * Held apart from fbCause2 below, which is typed String; setting one leaves the other
         * unchanged.
         */
        private Object fbCause;
        private Object orderCode;
        private Object searchValue;
        private String fbCause2;

        /**
         * Accessors for fbCause2 and searchValue sit ahead of the rest, out of field order; like
         * every other accessor here they only read or assign one field.
         */
        public String getFbCause2() {
            return fbCause2;
        }

        public void setFbCause2(String fbCause2) {
            this.fbCause2 = fbCause2;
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

        public ParamsDTO getParams() {
            return params;
        }

        public void setParams(ParamsDTO params) {
            this.params = params;
        }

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

        public String getFbCdoe() {
            return fbCdoe;
        }

        public void setFbCdoe(String fbCdoe) {
            this.fbCdoe = fbCdoe;
        }

        public Object getFbFrom() {
            return fbFrom;
        }

        public void setFbFrom(Object fbFrom) {
            this.fbFrom = fbFrom;
        }

        public Object getFbDevice() {
            return fbDevice;
        }

        public void setFbDevice(Object fbDevice) {
            this.fbDevice = fbDevice;
        }

        public Object getFbOs() {
            return fbOs;
        }

        public void setFbOs(Object fbOs) {
            this.fbOs = fbOs;
        }

        public Object getFbVersion() {
            return fbVersion;
        }

        public void setFbVersion(Object fbVersion) {
            this.fbVersion = fbVersion;
        }

        public Object getFbTime() {
            return fbTime;
        }

        public void setFbTime(Object fbTime) {
            this.fbTime = fbTime;
        }

        public String getFbContent() {
            return fbContent;
        }

        public void setFbContent(String fbContent) {
            this.fbContent = fbContent;
        }

        public String getFbImg() {
            return fbImg;
        }

        public void setFbImg(String fbImg) {
            this.fbImg = fbImg;
        }

        public Object getFbVideo() {
            return fbVideo;
        }

        public void setFbVideo(Object fbVideo) {
            this.fbVideo = fbVideo;
        }

        public String getFbStatus() {
            return fbStatus;
        }

        public void setFbStatus(String fbStatus) {
            this.fbStatus = fbStatus;
        }

        public Object getFbOrderCode() {
            return fbOrderCode;
        }

        public void setFbOrderCode(Object fbOrderCode) {
            this.fbOrderCode = fbOrderCode;
        }

        public Object getFbUserCode() {
            return fbUserCode;
        }

        public void setFbUserCode(Object fbUserCode) {
            this.fbUserCode = fbUserCode;
        }

        public Object getFbUserMobile() {
            return fbUserMobile;
        }

        public void setFbUserMobile(Object fbUserMobile) {
            this.fbUserMobile = fbUserMobile;
        }

        public Object getFbUserEmail() {
            return fbUserEmail;
        }

        public void setFbUserEmail(Object fbUserEmail) {
            this.fbUserEmail = fbUserEmail;
        }

        public Object getFbUserConcat() {
            return fbUserConcat;
        }

        public void setFbUserConcat(Object fbUserConcat) {
            this.fbUserConcat = fbUserConcat;
        }

        public Object getFbReplyUserCode() {
            return fbReplyUserCode;
        }

        public void setFbReplyUserCode(Object fbReplyUserCode) {
            this.fbReplyUserCode = fbReplyUserCode;
        }

        public String getFbReplyContent() {
            return fbReplyContent;
        }

        public void setFbReplyContent(String fbReplyContent) {
            this.fbReplyContent = fbReplyContent;
        }

        public Object getFbReplyImg() {
            return fbReplyImg;
        }

        public void setFbReplyImg(Object fbReplyImg) {
            this.fbReplyImg = fbReplyImg;
        }

        public String getFbUserName() {
            return fbUserName;
        }

        public void setFbUserName(String fbUserName) {
            this.fbUserName = fbUserName;
        }

        public String getFbUserHeader() {
            return fbUserHeader;
        }

        public void setFbUserHeader(String fbUserHeader) {
            this.fbUserHeader = fbUserHeader;
        }

        public Object getFbReplyUserName() {
            return fbReplyUserName;
        }

        public void setFbReplyUserName(Object fbReplyUserName) {
            this.fbReplyUserName = fbReplyUserName;
        }

        public Object getFbReplyUserHeader() {
            return fbReplyUserHeader;
        }

        public void setFbReplyUserHeader(Object fbReplyUserHeader) {
            this.fbReplyUserHeader = fbReplyUserHeader;
        }

        public Object getFbCause() {
            return fbCause;
        }

        public void setFbCause(Object fbCause) {
            this.fbCause = fbCause;
        }

        public Object getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(Object orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Static nested under DataDTO and reached through getParams() and setParams(). Its int
         * fields default to 0, so an unset page number reads as 0, which callers cannot tell apart
         * from an explicit 0.
         */
        public static class ParamsDTO {

            private int pageSize;
            private int pageNum;

            public int getPageSize() {
                return pageSize;
            }

            /**
             * Any int is stored, including 0 or negatives; no range is enforced.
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
