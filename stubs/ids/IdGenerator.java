package ids;

/** Stand-in for a constant holder of the generated component code; AppComponent only reads count. */
public final class IdGenerator {
    public static int count;
}
