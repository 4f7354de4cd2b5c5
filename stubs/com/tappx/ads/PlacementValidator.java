// Stand-in for the Tappx ad SDK's PlacementValidator (not in the tree), written from its callers.
package com.tappx.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** An app can only load ads when it may use the network. */
public class PlacementValidator {
    private final Context context;

    public PlacementValidator(Context context) {
        this.context = context;
    }

    public void validate() {
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            throw new IllegalStateException(Manifest.permission.INTERNET);
        }
    }
}
