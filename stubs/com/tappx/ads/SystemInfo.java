// Stand-in for the Tappx ad SDK's SystemInfo (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's state that requests depend on: whether it is online. */
public class SystemInfo {
    private final Context context;

    public SystemInfo(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return true;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
