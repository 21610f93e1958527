// Stand-in for AMap's SDK (a map renderer, location device and route servers that can't run here):
// a plain version with only the members this app calls.
package com.amap.api.services.geocoder;

import android.os.Handler;
import android.os.Looper;
import android.content.Context;

import com.amap.api.location.StandInSettings;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * Reverse geocoding from the coordinates alone: the one place the stand-in knows is the
 * configured location (StandInSettings); a point within the query's radius (at least 500 m) of it
 * gets that address, any other point its coordinates as the address. City and codes are the
 * configured ones. The answer (code 1000) reaches the listener on the main thread.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        double[] known = StandInSettings.latLng();
        float metres = AMapUtils.calculateLineDistance(new LatLng(p.getLatitude(), p.getLongitude()),
                new LatLng(known[0], known[1]));
        String address = metres <= Math.max(500f, query.getRadius())
                ? StandInSettings.address()
                : String.format(Locale.ROOT, "%.6f,%.6f", p.getLatitude(), p.getLongitude());
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(address,
                StandInSettings.city(), StandInSettings.cityCode(), StandInSettings.adCode()));
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, 1000);
            }
        });
    }
}
