// Stand-in for the Tappx ad SDK's AdAdapter2 (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.view.View;

/** A banner of an external ad network, driven by ExternalAdLoader. */
public interface AdAdapter2 {

    void setListeners(AdAdapter.AdAdapterCallback callback, Runnable clickListener);

    void configure(String adUnitId, int width, int height);

    void loadAd();

    void destroy();

    View getView();

    default Object getAdData() {
        return this;
    }

    final class Factory {
        private Factory() {
        }

        /** The network's banner when its SDK is in the app; else one that reports a developer error. */
        public static AdAdapter2 create(Context context) {
            try {
                Class.forName("com.google.android.gms.ads.AdView");
                return (AdAdapter2) Class.forName("com.tappx.ads.BannerAdapter")
                        .getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | LinkageError e) {
                return new ErrorAdAdapter();
            }
        }
    }
}
