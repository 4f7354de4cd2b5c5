package com.google.common.collect;

import java.util.Set;

/** Stand-in for the Guava set type under its short name, as AppUtils.kt's combineSets takes it. */
public interface x0_2<E> extends Set<E> {
}
