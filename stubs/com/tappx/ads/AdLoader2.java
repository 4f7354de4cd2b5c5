// Stand-in for the Tappx SDK's rewarded ad loader interface (not in the tree), written from AdLoaderImpl and RewardedVideoAdapter.
package com.tappx.ads;

import android.content.Context;
import android.view.View;

/** Loads the first of a response's ads that one of its networks takes. */
public interface AdLoader2 {
    void setListener(AdLoaderListener listener);

    boolean load(Context context, AdData data);

    void onError(AdError error);

    void bindView(View view, ViewabilityInfo info);

    void releaseCurrent();

    void releasePending();

    /** Tries the response's ads in turn; no network takes any: no fill. */
    default void register(Context context, AdOptions options) {
        for (AdData data : options.getAds()) {
            if (load(context, data)) return;
        }
        onError(AdError.NO_FILL);
    }

    default void unregister() {
        releaseCurrent();
    }

    default void destroy() {
        releaseCurrent();
        releasePending();
    }
}
