/*
 * No equals or hashCode here; Guava's compares by components.
 */
package predicates;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Guava's Predicates.and: true when every component is. */
public final class AllOfPredicate implements ElementPredicate<Object> {
    public final List<ElementPredicate<Object>> components;

    @SuppressWarnings("unchecked")
    public AllOfPredicate(List<?> components) {
        this.components = new ArrayList<>((List<ElementPredicate<Object>>) components);
    }

    @Override
    public boolean apply(Object input) {
        for (ElementPredicate<Object> component : components) {
            if (!component.apply(input)) {
                return false;
            }
        }
        return true;
    }
}
