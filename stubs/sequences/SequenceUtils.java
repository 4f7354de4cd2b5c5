package sequences;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class SequenceUtils extends collections.CollectionUtils {
}
