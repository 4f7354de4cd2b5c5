package collections;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class ListUtils extends collections.CollectionUtils {
}
