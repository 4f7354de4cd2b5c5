package com.tappx.ads;

import com.android.volley.Cache;

/** The SDK's response cache, as Volley reads it. */
public interface ResponseCache extends Cache {
}
