// Stand-in for the Tappx SDK's rewarded-video presenter (not in the tree), written from RewardedVideoController: plays the VAST ad's downloaded video.
package com.tappx.ads;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.VideoView;

/** Plays the ad's video full screen in the activity and tells the registered callback how it plays. */
public class RewardedVideoPresenter implements CallbackHolder {
    private static final String AD_KEY = "vpac_Q9F7xybF9sWMipUtQ8YCrbL8uV1Mda9U";
    private final AdData2 ad;
    private final Callback listener;
    private final PresenterCallback host;
    private final VideoView videoView;
    private int position;

    public RewardedVideoPresenter(Context context, Bundle extras, Bundle savedState, Callback listener,
                                  AdConfig2 config, PresenterCallback host) {
        ad = extras == null ? null : (AdData2) extras.getSerializable(AD_KEY);
        if (ad == null || VideoStorage.getFile(ad.getMediaUrl()) == null) {
            throw new IllegalStateException("No downloaded video to play");
        }
        this.listener = listener;
        this.host = host;
        position = savedState == null ? 0 : savedState.getInt("position");
        videoView = new VideoView(context);
        videoView.setOnCompletionListener(mp -> {
            if (listener != null) listener.onPlayEnd();
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onError();
            host.onFinish();
            return true;
        });
    }

    @Override
    public void start() {
        host.setOrientation(ad.getOrientation());
        videoView.setVideoPath(VideoStorage.getFile(ad.getMediaUrl()).getPath());
        host.onSetContentView(videoView);
        videoView.seekTo(position);
        videoView.start();
        if (listener != null) listener.onPlayStart();
    }

    @Override
    public void pause() {
        videoView.pause();
        if (listener != null) listener.onPlayPause();
    }

    @Override
    public void resume() {
        videoView.start();
        if (listener != null) listener.onPlayResume();
    }

    @Override
    public void destroy() {
        videoView.stopPlayback();
    }

    @Override
    public void saveState(Bundle outState) {
        outState.putInt("position", videoView.getCurrentPosition());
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
