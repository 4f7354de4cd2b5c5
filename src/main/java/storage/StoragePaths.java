package storage;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on shared storage: recordings in primaryDir (the older location secondaryDir is
 * still listed), screenshots in screenshotDir, which the images tab lists as folderDir.
 */
public final class StoragePaths {
    public static final String FOLDER_NAME = "ScreenRecorder";
    public static final String FOLDER_PATH = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), FOLDER_NAME).getAbsolutePath();
    public static final String OLD_FOLDER_PATH = new File(Environment.getExternalStorageDirectory(), FOLDER_NAME).getAbsolutePath();
    public static final String primaryDir = FOLDER_PATH;
    public static final String secondaryDir = OLD_FOLDER_PATH;
    public static final String folderPath = FOLDER_PATH;
    public static final String screenshotDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER_NAME).getAbsolutePath();
    public static final String folderDir = screenshotDir;

    private StoragePaths() {
    }
}
