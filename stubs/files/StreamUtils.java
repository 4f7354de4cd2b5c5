package files;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for a library's stream helper that AppUtils.kt calls: writeToFile copies a stream into a file and closes both. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static void writeToFile(InputStream input, String path) throws IOException {
        try (InputStream in = input; OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
