/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize walks both
 * folders recursively, sums their file lengths and formats the total in units of 1024.
 * clearAllCache walks the same folders and deletes everything beneath them but keeps the folders
 * themselves. A null or missing folder counts as 0 bytes and is skipped when clearing;
 * getExternalCacheDir can return null when external storage is unavailable.
 */
package cn.pk.mylibrary.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its size and its removal (the internal and the external cache folder).
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    /** The size of both cache folders, formatted like "0.00KB" or "1.25MB". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** Deletes the contents of both cache folders. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child is emptied before it is deleted because File.delete fails on a non-empty
                // folder. Any failed delete is ignored.
                deleteContents(child);
                child.delete();
            }
        }
    }

    static String formatSize(long bytes) {
        // Sizes start at KB, so 512 bytes gives 0.50KB. For example, 1,310,720 bytes is 1280 KB,
        // and one division gives 1.25MB. TB is the largest unit, however big the value.
        double kb = bytes / 1024.0;
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kb;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
