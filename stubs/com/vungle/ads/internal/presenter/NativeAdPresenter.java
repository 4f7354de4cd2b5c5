// Stand-in for the Vungle ad SDK's NativeAdPresenter (not served): app.ui2.DialogDismissHandler's default
// variant hands it a dismissed dialog (b). No ad SDK runs here, so no presenter exists and nothing follows.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public final class NativeAdPresenter {
    public static void b(NativeAdPresenter presenter, DialogInterface dialog) {
    }
}
