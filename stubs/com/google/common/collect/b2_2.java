package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import predicates.ElementPredicate;

/** Stand-in for Guava's Sets.FilteredSet under its short name: a live view of the elements of a that b accepts. */
public class b2_2<E> extends AbstractSet<E> {
    public final Set<E> a;
    public final ElementPredicate<? super E> b;

    @SuppressWarnings("unchecked")
    public b2_2(Set<? extends E> unfiltered, ElementPredicate<? super E> predicate) {
        this.a = (Set<E>) unfiltered;
        this.b = predicate;
    }

    Set<E> members() {
        Set<E> kept = new LinkedHashSet<>();
        for (E element : a) {
            if (b.apply(element)) {
                kept.add(element);
            }
        }
        return kept;
    }

    @Override
    public Iterator<E> iterator() {
        return members().iterator();
    }

    @Override
    public int size() {
        return members().size();
    }
}
