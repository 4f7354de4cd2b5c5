package ob;

/** Stand-in name for Kotlin's extension functions: see collections.CollectionUtils. */
public class r_2 extends collections.CollectionUtils {
    public static Object g1(java.util.List list) { return first(list); }

    @SuppressWarnings("unchecked")
    public static <T> java.util.List<T> v1(Iterable<? extends T> iterable) { return reversed(iterable); }
}
