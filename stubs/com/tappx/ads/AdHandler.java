// Stand-in for the Tappx SDK's interstitial handler interface (not in the tree), written from AdHandlerChain.
package com.tappx.ads;

import android.content.Context;
import android.view.View;

/** Shows interstitial ad data through the first loader that takes it. */
public interface AdHandler {
    interface Listener {
        void onEvent(AdError error);
    }

    void setListener(Listener listener);

    boolean tryShow(Context context, AdData data);

    void onAction(View view, ViewabilityInfo viewabilityInfo);

    void onEvent(AdError error);

    void releasePrimary();

    void releaseSecondary();
}
