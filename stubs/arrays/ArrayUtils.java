package arrays;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a constant holder of the generated component code (AppComponent only reads length), and the
 * shrunk array-to-list helper that SystemServiceProvider calls (kotlin's asList).
 */
public final class ArrayUtils {
    public static int length;

    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
