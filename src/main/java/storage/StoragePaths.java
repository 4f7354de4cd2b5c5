package storage;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on shared storage: recordings in primaryDir (AppPaths' folder; the older
 * location secondaryDir is still listed), screenshots in screenshotDir, which the images tab lists as folderDir.
 */
public final class StoragePaths {
    public static final String primaryDir = AppPaths.FOLDER_PATH;
    public static final String secondaryDir = AppPaths.OLD_FOLDER_PATH;
    public static final String folderPath = AppPaths.FOLDER_PATH;
    public static final String screenshotDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenRecorder").getAbsolutePath();
    public static final String folderDir = screenshotDir;

    private StoragePaths() {
    }
}
