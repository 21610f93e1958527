// Stand-in for AMap's SDK (a map renderer, location device and route servers that can't run here):
// a plain version with only the members this app calls.
package com.amap.api.location;

/** One position fix; a plain bean here (Gson prints it), not an android.location.Location. */
public class AMapLocation {
    private double latitude;
    private double longitude;
    private String city = "";
    private String cityCode = "";
    private String adCode = "";
    private String address = "";
    private String aoiName = "";
    private int errorCode;
    private String errorInfo = "success";

    /** The fix the settings give (see StandInSettings). */
    static AMapLocation fromSettings() {
        AMapLocation l = new AMapLocation();
        double[] ll = StandInSettings.latLng();
        l.latitude = ll[0];
        l.longitude = ll[1];
        l.city = StandInSettings.city();
        l.cityCode = StandInSettings.cityCode();
        l.adCode = StandInSettings.adCode();
        l.address = StandInSettings.address();
        l.aoiName = StandInSettings.address();
        return l;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
