package com.tappx.ads;

/** Options of an inline ad view. */
public class InlineAdConfig {
    public boolean muted;
}
