// Stand-in for AMap's SDK (a map renderer, location device and route servers that can't run here):
// a plain version with only the members this app calls.
package com.amap.api.services.route;

/** Named by the app's OnRouteSearchListener overrides only; the stand-in plans drive routes alone. */
public class WalkRouteResult {
}
