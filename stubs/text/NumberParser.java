package text;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class NumberParser extends collections.CollectionUtils {
}
