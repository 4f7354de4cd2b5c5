package com.google.common.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for Guava's ImmutableList under its short name: a read-only copy of the given elements. */
public class n0_2<E> extends AbstractList<E> {
    private final List<E> elements;

    public n0_2(Collection<? extends E> elements) {
        this.elements = new ArrayList<>(elements);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
