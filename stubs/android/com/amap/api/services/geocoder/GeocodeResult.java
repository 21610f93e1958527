// Stand-in for AMap's SDK (a map renderer, location device and route servers that can't run here):
// a plain version with only the members this app calls.
package com.amap.api.services.geocoder;

/** Forward geocoding (name to place) has no answer here; the type is for the listener only. */
public class GeocodeResult {
}
