// Stand-in for AMap's SDK (a map renderer, location device and route servers that can't run here):
// a plain version with only the members this app calls.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The navigator, a singleton. calculateDriveRoute gives one route through the given points:
 * its length is the straight-line (haversine) distance between them and its time that length at
 * {@link #SPEED_METRES_PER_SECOND}. Results reach the listeners on the main thread.
 */
public class AMapNavi {
    /** 30 km/h, a city driving speed. */
    public static final double SPEED_METRES_PER_SECOND = 30000.0 / 3600.0;
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private AMapCarInfo carInfo;
    private int selectedRouteId = -1;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance.listeners.clear();
            instance = null;
        }
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        naviPaths.clear();
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            AMapCalcRouteResult failure = new AMapCalcRouteResult(2, new int[0]);
            post(l -> l.onCalculateRouteFailure(failure));
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(0));
        double metres = 0;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1);
            NaviLatLng b = points.get(i);
            metres += AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                    new LatLng(b.getLatitude(), b.getLongitude()));
        }
        int routeId = 0;
        naviPaths.put(routeId, new AMapNaviPath(points, (int) Math.round(metres),
                (int) Math.round(metres / SPEED_METRES_PER_SECOND), "直线"));
        AMapCalcRouteResult result = new AMapCalcRouteResult(0, new int[]{routeId});
        post(l -> l.onCalculateRouteSuccess(result));
        return true;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    public boolean selectRouteId(int routeId) {
        if (!naviPaths.containsKey(routeId)) {
            return false;
        }
        selectedRouteId = routeId;
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return naviPaths.get(selectedRouteId);
    }

    /** Starts guidance on the selected route; with no device position to follow, only onStartNavi. */
    public boolean startNavi(int naviType) {
        if (getNaviPath() == null) {
            return false;
        }
        post(l -> l.onStartNavi(naviType));
        return true;
    }

    /** Ends guidance; here guidance is only the onStartNavi call, so nothing is left running. */
    public void stopNavi() {
    }

    private interface Call {
        void on(AMapNaviListener listener);
    }

    private void post(Call call) {
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                call.on(l);
            }
        });
    }
}
