package ob;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class r_2 extends collections.CollectionUtils {
    public static Object g1(java.util.List list) { return first(list); }

    public static java.util.List v1(Iterable iterable) { return reversed(iterable); }
}
