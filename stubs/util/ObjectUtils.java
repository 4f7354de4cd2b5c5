package util;

import java.util.Objects;

/** Stand-in for a library's Util.areEqual (null-safe equals); level is a constant the code only reads. */
public final class ObjectUtils {
    public static int level;

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
