// Stand-in for AMap's SDK (a map renderer, location device and route servers that can't run here):
// a plain version with only the members this app calls.
package com.amap.api.location;

/**
 * The stand-in's one source of position: System property "amap.location" as "lat,lng"
 * (default: Wuxi city centre), with "amap.city", "amap.citycode", "amap.adcode" and
 * "amap.address" for the place those coordinates name.
 */
public final class StandInSettings {
    private StandInSettings() {
    }

    public static double[] latLng() {
        String[] parts = System.getProperty("amap.location", "31.491169,120.311910").split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    public static String city() {
        return System.getProperty("amap.city", "无锡市");
    }

    public static String cityCode() {
        return System.getProperty("amap.citycode", "0510");
    }

    public static String adCode() {
        return System.getProperty("amap.adcode", "320213");
    }

    public static String address() {
        return System.getProperty("amap.address", "江苏省无锡市梁溪区");
    }
}
