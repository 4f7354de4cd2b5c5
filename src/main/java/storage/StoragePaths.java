package storage;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on shared storage: recordings in Movies/ScreenRecorder, screenshots in
 * Pictures/ScreenRecorder. Each user makes the folder when it writes.
 */
public final class StoragePaths {
    public static final String folderPath = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenRecorder").getPath();
    public static final String screenshotDir = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenRecorder").getPath();

    private StoragePaths() {
    }
}
