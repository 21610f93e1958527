/*
 * Collects the fields for adding a car together with its driver's details as sixteen String
 * properties, each with a plain getter and setter. Nothing is computed or checked: fields start
 * null, setters keep the given value as is, and getters return it. The photo and ID-card image
 * fields are plain strings too, so the class holds whatever reference or encoding the caller puts
 * there and never loads or checks an image.
 */
package com.zalvalio.onlinecar.user.entity;

public class CaraddBody {
    private String carCode;
    /**
     * 公司编码
     */
    private String companyCode;
    /**
     * 身份证反面
     */
    private String driverUserIdcardBack;
    /**
     * 车辆型号
     */
    private String carModel;
    /**
     * 车牌号码
     */
    private String carNumber;
    /**
     * 颜色
     */
    private String carColor;
    /**
     * 驾驶证号
     */
    private String carDriverLicense;
    /**
     * 行驶证号
     */
    private String carDrivingLicense;
    /**
     * 营运证号
     */
    private String carTradingLicense;
    /**
     * 车辆照片（前）
     */
    private String carPhotoFront;
    /**
     * 车辆照片（后）
     */
    private String carPhotoBack;
    /**
     * 姓名
     */
    private String driverUserName;
    /**
     * 年龄
     */
    private String driverUserAge;
    /**
     * 电话
     */
    private String driverUserMobile;
    /**
     * 身份证号
     */
    private String driverUserIdcard;
    /**
     * 身份证正面
     */
    private String driverUserIdcardFront;
    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    /**
     * companyCode is stored as given; the class does not relate it to carCode.
     */
    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getDriverUserIdcardBack() {
        return driverUserIdcardBack;
    }

    public void setDriverUserIdcardBack(String driverUserIdcardBack) {
        this.driverUserIdcardBack = driverUserIdcardBack;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    /**
     * Not to be confused with getCarDrivingLicense below: the two names differ by one word but
     * back separate fields.
     */
    public String getCarDriverLicense() {
        return carDriverLicense;
    }

    public void setCarDriverLicense(String carDriverLicense) {
        this.carDriverLicense = carDriverLicense;
    }

    public String getCarDrivingLicense() {
        return carDrivingLicense;
    }

    public void setCarDrivingLicense(String carDrivingLicense) {
        this.carDrivingLicense = carDrivingLicense;
    }

    public String getCarTradingLicense() {
        return carTradingLicense;
    }

    public void setCarTradingLicense(String carTradingLicense) {
        this.carTradingLicense = carTradingLicense;
    }

    /**
     * Front and back car photos are independent fields; setting one leaves the other null until it
     * is set too.
     */
    public String getCarPhotoFront() {
        return carPhotoFront;
    }

    public void setCarPhotoFront(String carPhotoFront) {
        this.carPhotoFront = carPhotoFront;
    }

    public String getCarPhotoBack() {
        return carPhotoBack;
    }

    public void setCarPhotoBack(String carPhotoBack) {
        this.carPhotoBack = carPhotoBack;
    }

    public String getDriverUserName() {
        return driverUserName;
    }

    public void setDriverUserName(String driverUserName) {
        this.driverUserName = driverUserName;
    }

    /**
     * Age is kept as a String, so no numeric range or parse applies here; a value such as "35" is
     * stored and returned unchanged.
     */
    public String getDriverUserAge() {
        return driverUserAge;
    }

    public void setDriverUserAge(String driverUserAge) {
        this.driverUserAge = driverUserAge;
    }

    public String getDriverUserMobile() {
        return driverUserMobile;
    }

    public void setDriverUserMobile(String driverUserMobile) {
        this.driverUserMobile = driverUserMobile;
    }

    public String getDriverUserIdcard() {
        return driverUserIdcard;
    }

    public void setDriverUserIdcard(String driverUserIdcard) {
        this.driverUserIdcard = driverUserIdcard;
    }

    /**
     * driverUserIdcardFront is declared last, while its back-side partner sits near the top. Both
     * are read and written independently, so one can be set while the other stays null.
     */
    public String getDriverUserIdcardFront() {
        return driverUserIdcardFront;
    }

    public void setDriverUserIdcardFront(String driverUserIdcardFront) {
        this.driverUserIdcardFront = driverUserIdcardFront;
    }
}
