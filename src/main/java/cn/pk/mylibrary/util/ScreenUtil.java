package cn.pk.mylibrary.util;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
