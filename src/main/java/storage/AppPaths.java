package storage;

import android.os.Environment;

import java.io.File;

/** Where the app keeps its recordings: FOLDER_PATH now, OLD_FOLDER_PATH in earlier versions (moved at start). */
public final class AppPaths {
    public static final String FOLDER_PATH =
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenRecorder").getAbsolutePath();
    public static final String OLD_FOLDER_PATH =
            new File(Environment.getExternalStorageDirectory(), "ScreenRecorder").getAbsolutePath();

    private AppPaths() {
    }
}
