package com.tappx.ads;

/** The current time, in ms. */
public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
