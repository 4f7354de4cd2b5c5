package common;

import android.os.Build;

/** The permissions the app needs to read and keep its recordings: the media ones from API 33, external storage before. */
public final class MediaPermissions {
    private MediaPermissions() {
    }

    public static String[] required() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
