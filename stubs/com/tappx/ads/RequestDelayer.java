// Stand-in for the Tappx ad SDK's RequestDelayer (not in the tree), written from its callers.
package com.tappx.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Holds requests that are sent after a delay, keyed by request so that they can be cancelled. */
public class RequestDelayer {
    public RequestDispatcher dispatcher;
    public final Map<HttpRequestData<?>, Runnable> pending = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
}
