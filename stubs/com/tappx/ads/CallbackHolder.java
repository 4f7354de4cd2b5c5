// Stand-in for the Tappx SDK's rewarded-video presenter interface (not in the tree), written from RewardedVideoController and its callbacks.
package com.tappx.ads;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

/** The presenter of the rewarded video's activity, as its controller drives it. */
public interface CallbackHolder {
    /** Told how the shown video plays; registered in CallbackRegistry under the activity's request id. */
    interface Callback {
        void onPlayStart();

        void onPlayPause();

        void onPlayResume();

        void onPlayEnd();

        void onPlayClose();

        void onError();
    }

    /** What the presenter asks of its activity. */
    interface PresenterCallback {
        void onSetContentView(View view);

        void onFinish();

        void setOrientation(int orientation);
    }

    void start();

    void pause();

    void resume();

    void destroy();

    void saveState(Bundle outState);

    void configurationChanged(Configuration newConfig);

    boolean handleBackPress();

    void dismiss();

    void activityResult(int requestCode, int resultCode, Intent data);
}
