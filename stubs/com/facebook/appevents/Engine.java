package com.facebook.appevents;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Stand-in name for MutableStateFlow(value): see g_2. */
public final class Engine extends g_2 {
    public static MutableStateFlow create(Object value) {
        return a(value);
    }
}
