/*
 * first and last sort a fresh copy of all accepted elements on each call, where Guava scans the
 * underlying set for the first match.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

import predicates.ElementPredicate;

/** Stand-in for Guava's Sets.FilteredSortedSet under its short name: b2_2 over a sorted set, kept sorted. */
public final class c2_2<E> extends b2_2<E> implements SortedSet<E> {
    public c2_2(SortedSet<? extends E> unfiltered, ElementPredicate<? super E> predicate) {
        super(unfiltered, predicate);
    }

    @SuppressWarnings("unchecked")
    private SortedSet<E> sorted() {
        SortedSet<E> kept = new TreeSet<>(((SortedSet<E>) a).comparator());
        kept.addAll(members());
        return kept;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Comparator<? super E> comparator() {
        return ((SortedSet<E>) a).comparator();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SortedSet<E> subSet(E fromElement, E toElement) {
        return new c2_2<>(((SortedSet<E>) a).subSet(fromElement, toElement), b);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SortedSet<E> headSet(E toElement) {
        return new c2_2<>(((SortedSet<E>) a).headSet(toElement), b);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SortedSet<E> tailSet(E fromElement) {
        return new c2_2<>(((SortedSet<E>) a).tailSet(fromElement), b);
    }

    @Override
    public E first() {
        return sorted().first();
    }

    @Override
    public E last() {
        return sorted().last();
    }
}
