/*
 * Loads a VAST ad and shows it in RewardedVideoActivity, reporting progress to a PlaybackListener.
 * The order is setListener, then load, which runs only when video storage is available.
 * onVastLoaded then stores the ad and calls onReady, or calls onError when the ad is null. show
 * registers a player callback in CallbackRegistry under an int id and passes that id with the ad
 * to the activity; close unregisters it and drops the listener.
 */
package com.tappx.ads;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.tappx.sdk.android.RewardedVideoActivity;

public class VastPlayerController implements VastLoader.Listener {
    private final Context context;
    private final VastLoader launcher;
    private AdData2 vastAd;
    private PlaybackListener listener;
    /**
     * Id of the callback registered in CallbackRegistry; it is null until the first show and again
     * after close.
     */
    private Integer requestId = null;
    private CallbackHolder.Callback playerCallback = new PlayerEventForwarder(this);

    public interface PlaybackListener {
        void onError();

        void onClick();

        void onClose();

        void onComplete();

        void onImpression();

        void onReady();

        void onStart();

        default void onPlayPause() {
        }

        default void onPlayResume() {
        }
    }

    public VastPlayerController(Context context2, VastLoader vastAdLoader) {
        this.context = context2;
        this.launcher = vastAdLoader;
    }

    public static PlaybackListener getListener(VastPlayerController controller) {
        return controller.listener;
    }

    private boolean isReady() {
        return VideoStorage.isAvailable(this.context);
    }

    /**
     * The listener is cleared only when a callback is registered, so calling close before any show
     * leaves the listener set.
     */
    private void clearListener() {
        Integer num = this.requestId;
        if (num != null) {
            CallbackRegistry.unregister(num.intValue());
            this.requestId = null;
            this.listener = null;
        }
    }

    public boolean show() {
        if (this.vastAd == null) {
            return false;
        }
        // The callback is registered only once, so repeated show calls reuse the same id.
        if (this.requestId == null) {
            this.requestId = Integer.valueOf(CallbackRegistry.register(this.playerCallback));
        }
        applyOrientation(this.vastAd);
        RewardedVideoActivity.startVast(this.context, this.vastAd, this.requestId);
        return true;
    }

    public void setListener(PlaybackListener vastPlayerControllerListener) {
        this.listener = vastPlayerControllerListener;
    }

    public void load(AdMarkup response) {
        if (isReady()) {
            this.launcher.load(response, this, this.context);
        }
    }

    @Override
    public void onVastLoaded(@Nullable AdData2 vastAd2) {
        // The listener is called without a null check, so setListener must run before a load
        // completes.
        if (vastAd2 != null) {
            this.vastAd = vastAd2;
            this.listener.onReady();
            return;
        }
        this.listener.onError();
    }

    private void applyOrientation(AdData2 vastCreative) {
        boolean z;
        try {
            if (Settings.System.getInt(this.context.getContentResolver(), "accelerometer_rotation", 0) == 1) {
                z = true;
            } else {
                z = false;
            }
        } catch (Exception unused) {
            z = false;
        }
        // Orientation 4 is chosen when accelerometer rotation is on (setting value 1); a missing
        // or unreadable setting counts as off. Otherwise an Activity whose requested orientation
        // is not -1 gets 14, and any other context, or -1, gets 3.
        if (z) {
            vastCreative.setOrientation(4);
            return;
        }
        boolean z2 = this.context instanceof Activity;
        int i = 14;
        if (!z2 || ((Activity) this.context).getRequestedOrientation() == -1) {
            i = 3;
        }
        vastCreative.setOrientation(i);
    }

    public void close() {
        clearListener();
    }
}
