// Stand-in for AMap's SDK (a map renderer, location device and route servers that can't run here):
// a plain version with only the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(c -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(c -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    /** Centres on the bounds; with no renderer to measure the view, the zoom stays. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLng(bounds.getCenter());
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return newLatLng(bounds.getCenter());
    }

    /** Moves the target by screen pixels, at the Web Mercator scale of the current zoom. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate(c -> {
            double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(c.target.latitude)) / Math.pow(2, c.zoom);
            double dLat = -yPixel * metresPerPixel / 111320.0;
            double dLng = xPixel * metresPerPixel / (111320.0 * Math.cos(Math.toRadians(c.target.latitude)));
            return new CameraPosition(new LatLng(c.target.latitude + dLat, c.target.longitude + dLng), c.zoom, c.tilt, c.bearing);
        });
    }
}
