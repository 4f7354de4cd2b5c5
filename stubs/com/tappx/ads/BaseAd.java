package com.tappx.ads;

/** Base of the SDK's ad handlers. */
public abstract class BaseAd {
}
