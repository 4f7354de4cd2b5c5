// Stand-in for the Tappx SDK's rewarded-video presenter (not in the tree), written from RewardedVideoController: plays the VAST ad's downloaded video through AdTimer.
package com.tappx.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/** Plays the ad's video full screen in the activity and tells the registered callback how it plays. */
public class RewardedVideoPresenter implements CallbackHolder {
    private static final String AD_KEY = "vpac_Q9F7xybF9sWMipUtQ8YCrbL8uV1Mda9U";
    private final AdData2 ad;
    private final Callback listener;
    private final PresenterCallback host;
    private final AdTimer player;

    public RewardedVideoPresenter(Context context, Bundle extras, Bundle savedState, Callback listener,
                                  AdConfig2 config, PresenterCallback host) {
        ad = extras == null ? null : (AdData2) extras.getSerializable(AD_KEY);
        if (ad == null || VideoStorage.getFile(ad.getMediaUrl()) == null) {
            throw new IllegalStateException("No downloaded video to play");
        }
        this.listener = listener;
        this.host = host;
        player = new AdTimer((Activity) context, ad, host);
        player.playbackListener = () -> {
            if (listener != null) listener.onPlayEnd();
        };
    }

    @Override
    public void start() {
        host.setOrientation(ad.getOrientation());
        host.onSetContentView(AdTimer.getView(player));
        player.play();
        if (listener != null) listener.onPlayStart();
    }

    @Override
    public void pause() {
        player.pause();
        if (listener != null) listener.onPlayPause();
    }

    @Override
    public void resume() {
        player.resume();
        if (listener != null) listener.onPlayResume();
    }

    @Override
    public void destroy() {
        AdTimer.release(player);
    }

    @Override
    public void saveState(Bundle outState) {
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
    }

    @Override
    public boolean handleBackPress() {
        return true;
    }

    @Override
    public void dismiss() {
        if (listener != null) listener.onPlayClose();
        host.onFinish();
    }

    @Override
    public void activityResult(int requestCode, int resultCode, Intent data) {
    }
}
