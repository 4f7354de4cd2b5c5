package app.storage;

import java.io.File;

/** File operations on the app's recordings. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** Deletes the file; true when it is gone. */
    public static boolean delete(File file) {
        return file != null && (file.delete() || !file.exists());
    }
}
