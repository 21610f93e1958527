// Stand-in for AMap's SDK (a map renderer, location device and route servers that can't run here):
// a plain version with only the members this app calls.
package com.amap.api.navi.model;

/** Named by the app's AMapNaviListener overrides only; the stand-in never sends one. */
public class AMapServiceAreaInfo {
}
