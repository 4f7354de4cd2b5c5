package util;

import android.Manifest;
import android.os.Build;

/**
 * The runtime permissions the home tabs and settings ask for, by Android version.
 */
public final class MathClamp {
    private MathClamp() {
    }

    /** The permission that lets the video list read the recordings. */
    public static String newTag() {
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO" : Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    /** The permission that lets the settings read an overlay image. */
    public static String getStoragePermission() {
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static String[] getStoragePermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String audioPermission() {
        return Manifest.permission.RECORD_AUDIO;
    }

    public static String[] mediaPermissions() {
        return getStoragePermissions();
    }
}
