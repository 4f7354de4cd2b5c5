package parcels;

/** Stand-in for a constant holder of the generated component code; AppComponent only reads type. */
public final class ParcelUtils {
    public static Class type;
}
