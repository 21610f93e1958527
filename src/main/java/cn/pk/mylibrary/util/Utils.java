package cn.pk.mylibrary.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Small helpers: sizes, dates, checks of user input, permissions, QR codes, picked files.
 */
public class Utils {

    private static final long DOUBLE_CLICK_MS = 500;
    private static long lastClickTime;

    private Utils() {
    }

    /** dp to pixels on this device's screen, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // ---- input checks ----

    /** 2 to 8 Chinese characters, letters or digits. */
    public static boolean checkNickName(String name) {
        return name != null && Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z0-9]{2,8}$", name);
    }

    /** 8 to 20 letters and digits, with at least one letter and one digit. */
    public static boolean checkPassword(String password) {
        return password != null
                && Pattern.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,20}$", password);
    }

    /** True within 500 ms of the previous call. */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < DOUBLE_CLICK_MS;
        lastClickTime = now;
        return fast;
    }

    // ---- numbers ----

    /** The number in text with two decimals ("12.5" gives "12.50"); "0.00" for text that is none. */
    public static String toDouble(String text) {
        BigDecimal value;
        try {
            value = new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            value = BigDecimal.ZERO;
        }
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    // ---- dates ----

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Today, "yyyy-MM-dd". */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd", new Date());
    }

    /** Now, "yyyy-MM-dd HH:mm". */
    public static String getCurrentTimeHHmm() {
        return format("yyyy-MM-dd HH:mm", new Date());
    }

    /** Now, in milliseconds since the epoch. */
    public static long getCurrentTimeHHmmss() {
        return System.currentTimeMillis();
    }

    /** This month, "yyyy-MM". */
    public static String getCurrentMonth() {
        return format("yyyy-MM", new Date());
    }

    /** The number of days of this month. */
    public static int getCurrentMonthLastDay() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String getTime1(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /** "HH:mm". */
    public static String getTime3(Date date) {
        return format("HH:mm", date);
    }

    /** The date part ("yyyy-MM-dd") of a server time "yyyy-MM-dd HH:mm:ss"; shorter text as it is. */
    public static String getTime4(String time) {
        if (time == null) {
            return "";
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    // ---- permissions ----

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when the app may draw over other apps. */
    public static boolean isSystemAlertWindowPermissionGranted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    // ---- QR codes ----

    /**
     * A width x height bitmap of the QR code of content.
     *
     * @param characterSet         the text encoding, e.g. "UTF-8"
     * @param errorCorrectionLevel "L", "M", "Q" or "H"
     * @param margin               the quiet zone in modules, e.g. "1"
     * @param colorBlack           the colour of dark modules
     * @param colorWhite           the colour of light modules
     * @return null when content is empty or cannot be encoded
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String characterSet, String errorCorrectionLevel,
                                            String margin, int colorBlack, int colorWhite) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrectionLevel)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    // ---- files ----

    /**
     * A file path for a picked image's uri: a file uri's own path; for a content uri the
     * media store's path where it gives one, otherwise a copy of the content in the app's cache.
     * Null when the content cannot be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                        return path;
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // falls through to the copy
        }
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            copy.delete();
            return null;
        }
    }
}
