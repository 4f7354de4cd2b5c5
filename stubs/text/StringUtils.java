package text;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class StringUtils extends collections.CollectionUtils {
}
