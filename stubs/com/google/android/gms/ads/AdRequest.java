// Stand-in for Google Mobile Ads' ad request (play-services-ads is not served).
package com.google.android.gms.ads;

/** A banner load request; this stand-in carries nothing. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
