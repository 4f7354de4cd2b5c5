// Stand-in for the Tappx SDK's ad unit (not in the tree), written from AdResponseData.
package com.tappx.ads;

import android.text.TextUtils;

import java.io.Serializable;

/** What a click on the ad opens: the app's own URL where the response gives one, else the click URL. */
public class AdUnit implements Serializable {
    public String resolveUrl(String clickUrl, String appUrl) {
        return TextUtils.isEmpty(appUrl) ? clickUrl : appUrl;
    }
}
