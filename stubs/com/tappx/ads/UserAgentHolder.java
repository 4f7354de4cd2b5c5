// Stand-in for the Tappx ad SDK's UserAgentHolder (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;

/** The user agent read on the main thread for a waiting thread. */
public class UserAgentHolder {
    public final Context context;
    public volatile String userAgent;

    public UserAgentHolder(Context context) {
        this.context = context;
    }
}
