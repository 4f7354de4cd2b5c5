// Stand-in for the Tappx SDK's viewability session interface (not in the tree), written from AdSessionController.
package com.tappx.ads;

import android.view.View;

/** An ad's viewability session: started, impressed and stopped, with views that lie over the ad. */
public interface VideoAdSession {
    void start();

    void stop();

    boolean isReady();

    void recordImpression();

    void addObstruction(View obstruction, ViewabilityInfo reason);
}
