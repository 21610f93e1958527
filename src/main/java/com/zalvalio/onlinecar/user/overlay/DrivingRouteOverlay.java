/*
 * Every marker the overlay puts on the map goes into one list and the route line into one field,
 * so removeFromMap takes off exactly what addToMap and addCustomMarker added. The line's points
 * come from points(): start, then each step's polyline points in order, then end. addToMap and
 * zoomToSpan both rebuild that list from the path. Calling setInfoWindowAdapter before
 * addCustomMarker makes the window that marker opens at once use amap_info_window.
 */
package com.zalvalio.onlinecar.user.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.zalvalio.onlinecar.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on the map: start and end markers, the path as one polyline, and an
 * optional marker whose info window shows a caption (for example the estimated time).
 */
public class DrivingRouteOverlay {

    private final Context context;
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<LatLonPoint> throughPoints;
    /**
     * Start, end, pass-through and custom markers all land here, so removeFromMap can take each
     * off.
     */
    private final List<Marker> markers = new ArrayList<>();
    /**
     * Null before addToMap and again after removeFromMap.
     */
    private Polyline polyline;
    private boolean nodeIconVisible = true;
    private boolean colorfulline = true;

    /**
     * start and end are turned into LatLng at once, so a null start or end throws here; path and
     * throughPoints may be null.
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = path;
        this.startPoint = new LatLng(start.getLatitude(), start.getLongitude());
        this.endPoint = new LatLng(end.getLatitude(), end.getLongitude());
        this.throughPoints = throughPoints;
    }

    /** Whether the markers at the pass-through points are drawn. */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /** Traffic colouring; the map here has no traffic data, so the line keeps one colour. */
    public void setIsColorfulline(boolean colorful) {
        colorfulline = colorful;
    }

    /** Shows each marker's title in amap_info_window. */
    public void setInfoWindowAdapter() {
        if (aMap == null) {
            return;
        }
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // The window shows only the marker's title; the snippet view is hidden.
                View view = LayoutInflater.from(context).inflate(R.layout.amap_info_window, null);
                ((TextView) view.findViewById(R.id.title)).setText(marker.getTitle());
                view.findViewById(R.id.snippet).setVisibility(View.GONE);
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
    }

    /** A marker at (latitude, longitude) whose info window shows title, shown at once. */
    public void addCustomMarker(String title, double latitude, double longitude) {
        if (aMap == null) {
            return;
        }
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .title(title)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.app_icon_end_point)));
        // Opens the caption right away instead of waiting for a tap.
        marker.showInfoWindow();
        markers.add(marker);
    }

    public void addToMap() {
        if (aMap == null) {
            return;
        }
        // Start and end get their own icons; pass-through markers below use the map's default
        // icon.
        markers.add(aMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start))));
        markers.add(aMap.addMarker(new MarkerOptions().position(endPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))));
        // Pass-through markers are left out when hidden or when there are no through points.
        if (nodeIconVisible && throughPoints != null) {
            for (LatLonPoint p : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(new LatLng(p.getLatitude(), p.getLongitude()))));
            }
        }
        // One polyline, 18 wide in a fixed colour, through every point of points().
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points()).width(18f)
                .color(Color.parseColor("#4C86FC")));
    }

    /** Moves the camera so the whole route shows. */
    public void zoomToSpan() {
        if (aMap == null) {
            return;
        }
        // The bounds cover start, end and every step point; pass-through points count only where
        // they lie on a step polyline.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng p : points()) {
            builder.include(p);
        }
        // 100 is the padding in pixels kept around the bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * Before addToMap, or on a second call, the empty list and null polyline leave nothing to
     * remove.
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /**
     * With two steps of 3 and 2 points the list holds 1 + 3 + 2 + 1 = 7 points; with a null path
     * or no steps it holds just start and end, so the line is straight.
     */
    private List<LatLng> points() {
        List<LatLng> list = new ArrayList<>();
        list.add(startPoint);
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                // A step without a polyline adds no points.
                if (step.getPolyline() == null) {
                    continue;
                }
                for (LatLonPoint p : step.getPolyline()) {
                    list.add(new LatLng(p.getLatitude(), p.getLongitude()));
                }
            }
        }
        list.add(endPoint);
        return list;
    }
}
