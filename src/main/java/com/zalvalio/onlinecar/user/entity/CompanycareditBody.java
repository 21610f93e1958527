/*
 * Carries the details of one car and its driver as a mutable bean made only of String fields: car
 * identifiers, licence and photo strings, the driver's personal fields and an area code. Each
 * getter returns its field and each setter assigns it unchanged, with no validation, and every
 * field starts null.
 */
package com.zalvalio.onlinecar.user.entity;

/**
 * Declares no constructor, so instances start empty and are filled through the setters; it does
 * not implement Serializable.
 */
public class CompanycareditBody {
       private String carCode;
       private String carModel;
       private String carNumber;
       private String carColor;
       /**
        * carDriverLicense, carDrivingLicense and carTradingLicense are three separate Strings with
        * similar names. Set the one whose name you mean, since none mirrors another.
        */
       private String carDriverLicense;
       private String carDrivingLicense;
       private String carTradingLicense;
       /**
        * Photo fields are plain Strings; nothing here loads them, checks them or links them to
        * carCode.
        */
       private String carPhotoFront;
       private String carPhotoBack;
       private String driverUserCode;
       private String driverUserName;
       /**
        * The age is kept as a String, so numeric use needs parsing. For example,
        * Integer.parseInt("35") gives 35, while null or non-numeric text throws
        * NumberFormatException.
        */
       private String driverUserAge;
       private String driverUserMobile;
       private String driverUserPhoto;
       /**
        * driverUserIdcard and its Front and Back companions are stored independently; setting one
        * leaves the others as they were.
        */
       private String driverUserIdcard;
       private String driverUserIdcardFront;
       private String driverUserIdcardBack;
       /**
        * A free String with no format check; any value, including null, is kept as given.
        */
       private String areaCode;

       public String getCarCode() {
              return carCode;
       }

       public void setCarCode(String carCode) {
              this.carCode = carCode;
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

       public String getDriverUserCode() {
              return driverUserCode;
       }

       public void setDriverUserCode(String driverUserCode) {
              this.driverUserCode = driverUserCode;
       }

       public String getDriverUserName() {
              return driverUserName;
       }

       public void setDriverUserName(String driverUserName) {
              this.driverUserName = driverUserName;
       }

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

       public String getDriverUserPhoto() {
              return driverUserPhoto;
       }

       public void setDriverUserPhoto(String driverUserPhoto) {
              this.driverUserPhoto = driverUserPhoto;
       }

       public String getDriverUserIdcard() {
              return driverUserIdcard;
       }

       public void setDriverUserIdcard(String driverUserIdcard) {
              this.driverUserIdcard = driverUserIdcard;
       }

       public String getDriverUserIdcardFront() {
              return driverUserIdcardFront;
       }

       public void setDriverUserIdcardFront(String driverUserIdcardFront) {
              this.driverUserIdcardFront = driverUserIdcardFront;
       }

       public String getDriverUserIdcardBack() {
              return driverUserIdcardBack;
       }

       public void setDriverUserIdcardBack(String driverUserIdcardBack) {
              this.driverUserIdcardBack = driverUserIdcardBack;
       }

       public String getAreaCode() {
              return areaCode;
       }

       public void setAreaCode(String areaCode) {
              this.areaCode = areaCode;
       }
}
