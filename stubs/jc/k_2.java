package jc;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class k_2 extends collections.CollectionUtils {
    public static int T0(Iterable iterable, int defaultSize) { return collectionSizeOrDefault(iterable, defaultSize); }
}
