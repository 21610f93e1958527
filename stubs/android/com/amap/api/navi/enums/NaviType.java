// Stand-in for AMap's SDK (a map renderer, location device and route servers that can't run here):
// a plain version with only the members this app calls.
package com.amap.api.navi.enums;

public class NaviType {
    public static final int GPS = 1;
    public static final int EMULATOR = 2;
}
