/*
 * Loads a url or a drawable resource into an ImageView through Glide, either plain or cropped to a
 * circle. Every load first passes canLoad, so a null context or view, or a destroyed activity,
 * makes the call do nothing. Without that check the call would reach Glide.with, which rejects a
 * destroyed activity.
 */
package cn.pk.mylibrary.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. A null context or image view, or a destroyed activity, loads
 * nothing.
 */
public class GlideUtils {

    private GlideUtils() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        if (canLoad(context, imageView)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void load(Context context, int resId, ImageView imageView) {
        if (canLoad(context, imageView)) {
            Glide.with(context).load(resId).into(imageView);
        }
    }

    /** Loads the image cropped to a circle. */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        if (canLoad(context, imageView)) {
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        }
    }

    public static void loadCircle(Context context, int resId, ImageView imageView) {
        if (canLoad(context, imageView)) {
            Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
        }
    }

    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        // Only an Activity context is checked for destruction; an application context or any other
        // context always passes.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
