package flags;

/** Stand-in for Guava's CollectPreconditions.checkEntryNotNull under the name AppComponent uses. */
public final class FeatureFlags {
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
