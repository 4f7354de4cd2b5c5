package predicates;

/** Stand-in for Guava's Predicate under the name AppUtils.kt uses. */
public interface ElementPredicate<T> {
    boolean apply(T input);
}
