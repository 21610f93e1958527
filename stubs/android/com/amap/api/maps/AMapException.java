// Stand-in for AMap's SDK (a map renderer, location device and route servers that can't run here):
// a plain version with only the members this app calls.
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
