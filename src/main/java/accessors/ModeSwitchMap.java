/*
 * Builds a table with one slot per KVariance constant, holding one-based case numbers for a switch
 * over variance values; any slot left unset stays zero.
 */
package accessors;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$accessors$Variance;

    // Maps the Variance constants to the indices used by switch statements
    static {
        int[] mapping = new int[kotlin.reflect.KVariance.values().length];
        // Each write sits in its own try, so a NoSuchFieldError skips just that slot instead of
        // failing class initialization.
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$accessors$Variance = mapping;
    }
}
