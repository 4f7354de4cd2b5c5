/*
 * Holder with two final fields, pairing an ad loader with the AdConfig4 it goes with.
 */
package com.tappx.ads;

public final class AdLoaderPair {

    public AdLoaderPair(AdLoaderApi loader, AdConfig4 config4) {
        this.loader = loader;
        this.config = config4;
    }

    public final AdLoaderApi loader;
    public final AdConfig4 config;
}
