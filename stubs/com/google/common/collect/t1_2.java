package com.google.common.collect;

import java.util.LinkedHashMap;

/** Stand-in for Guava's RegularImmutableMap under its short name: h() builds a map from alternating keys and values, in order. */
public final class t1_2 extends LinkedHashMap<Object, Object> {
    public static t1_2 h(int size, Object[] alternatingKeysAndValues, Object builder) {
        t1_2 map = new t1_2();
        for (int i = 0; i < size; i++) {
            map.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return map;
    }
}
