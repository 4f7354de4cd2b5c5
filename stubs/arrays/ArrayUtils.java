package arrays;

/** Stand-in for a constant holder of the generated component code; AppComponent only reads length. */
public final class ArrayUtils {
    public static int length;
}
