package ob;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class CollectionsUtils extends collections.CollectionUtils {
    public static Object g1(java.util.List list) { return first(list); }
}
