/*
 * Static helpers over the fixed table 1 to 10 that treat values as one-based and reject zero.
 */
package timeline;

public abstract class IntArrays {
    public static final int[] numbers = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    // Zero is not a valid value here.
    public static boolean matches(int value, int other) {
        if (value == 0) {
            // throw null raises a NullPointerException.
            throw null;
        }
        return value == other;
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        // Maps a one-based value to a zero-based index, e.g. 3 gives 2.
        return value - 1;
    }

    public static int[] copyFirst(int size) {
        int[] result = new int[size];
        // size must be 0 to 10: copyFirst(3) returns {1, 2, 3}, a size above 10 makes arraycopy
        // throw, and a negative size fails at the allocation.
        System.arraycopy(numbers, 0, result, 0, size);
        return result;
    }
}
