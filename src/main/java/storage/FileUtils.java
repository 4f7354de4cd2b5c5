package storage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File helpers for the video and image lists.
 */
public final class FileUtils {
    public static final int flag = 0;

    private FileUtils() {
    }

    /**
     * The files directly in the folder at path; empty when it is missing or unreadable.
     */
    public static List<File> listFiles(String path) {
        File[] files = path == null ? null : new File(path).listFiles();
        return files == null ? new ArrayList<File>() : new ArrayList<File>(Arrays.asList(files));
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }
}
