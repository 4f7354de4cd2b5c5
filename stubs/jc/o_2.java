package jc;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class o_2 extends collections.CollectionUtils {
    public static int m1(CharSequence text, String string, int mask) { return lastIndexOf(text, string, mask); }
}
