package filters;

/** Stand-in for the Guava Predicate that AppUtils.kt's filterSet takes. */
public interface SetFilter extends predicates.ElementPredicate<Object> {
}
