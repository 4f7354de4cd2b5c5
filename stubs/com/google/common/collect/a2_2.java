package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Guava's Sets.SetView under its short name: kind 1 is the union of the two sets, as a live view. */
public final class a2_2<E> extends AbstractSet<E> {
    public final Set<? extends E> first;
    public final Set<? extends E> second;
    public final int kind;

    public a2_2(Set<? extends E> first, Set<? extends E> second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    private Set<E> members() {
        if (kind != 1) {
            throw new AssertionError(kind);
        }
        Set<E> union = new LinkedHashSet<>(first);
        union.addAll(second);
        return union;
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
