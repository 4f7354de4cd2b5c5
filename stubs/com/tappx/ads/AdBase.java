// Stand-in for the Tappx ad SDK's AdBase (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.view.View;

/** An ad handler: loads ad data through its chain, and forwards view events to what it shows. */
public interface AdBase {
    boolean tryLoad(Context context, AdData adData);

    void forwardEvent(View view, ViewabilityInfo info);

    void notifyError(AdError error);

    void releaseHandler();

    void destroy();
}
