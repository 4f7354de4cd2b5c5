// Stand-in for the Tappx SDK's test override of VAST markup (not in the tree), written from BannerAdapter2.
package com.tappx.ads;

/** Markup that, once set, replaces every received VAST markup; null leaves them as they come. */
public final class AdOverrides {
    public static String markup;

    private AdOverrides() {
    }
}
