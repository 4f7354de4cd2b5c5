package com.tappx.ads;

/** Carries a web ad's taps to the listener that counts them as clicks. */
public class EventBridge {
    public VoidCallback listener;
}
