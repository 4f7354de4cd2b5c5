package checksums;

/** Stand-in for a constant holder of the generated component code; AppComponent only reads seed. */
public final class ChecksumUtils {
    public static int seed;
}
