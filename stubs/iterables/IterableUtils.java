package iterables;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class IterableUtils extends collections.CollectionUtils {
}
