package lc;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class MathClamp extends collections.CollectionUtils {
    public static float h(float value, float minimum, float maximum) { return coerceIn(value, minimum, maximum); }
}
