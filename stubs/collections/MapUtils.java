package collections;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class MapUtils extends collections.CollectionUtils {
}
