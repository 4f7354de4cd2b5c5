package com.facebook.appevents;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in name for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); hands on to the real one. */
public class g_2 {
    public static MutableStateFlow a(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
