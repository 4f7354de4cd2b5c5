/*
 * Runs rewarded video loads on top of a base loader and forwards results to an app listener. The
 * constructor takes a loader and a timer from the service locator and wires each to callback
 * objects built on this adapter; those callbacks reach private state through the static accessors.
 * When ad data arrives, the timer is set for the ad's skip offset. When handleLoadTimeout runs,
 * the adapter reloads with suppressNextEvent set, so the next loaded or failed result is dropped
 * instead of reaching the listener. Any pending request is cancelled on load and destroy.
 */
package com.tappx.ads;

import android.content.Context;

import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxRewardedVideo;
import com.tappx.sdk.android.TappxRewardedVideoListener;

public class RewardedVideoAdapter extends BaseAdLoader {

    private final TappxRewardedVideo rewardedVideo;
    private TappxRewardedVideoListener listener;
    private PendingRequest pendingRequest;
    private boolean muted;
    /**
     * True while an internal reload is in flight; the first load result after it clears the flag
     * and is not forwarded.
     */
    private boolean suppressNextEvent;
    private final TimerListener timerListener = new TimerCallback(this);
    private AdLoaderListener connectionListener = new ConnectionListener(this);
    /**
     * Used as the expiry timer: scheduled, started and cancelled by this class, with timerListener
     * as its listener.
     */
    private final PlayerConfig timeoutTimer;
    private final AdLoader2 requestManager;
    private PendingRequestListener requestCallback = new RequestCallback(this);

    public RewardedVideoAdapter(TappxRewardedVideo rewardedVideo, Context context) {
        super(context, AdFormat.REWARDED_VIDEO);
        this.rewardedVideo = rewardedVideo;
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        requestManager = serviceLocator.getAdLoader();
        requestManager.setListener(connectionListener);
        timeoutTimer = serviceLocator.getPlayerConfig();
        timeoutTimer.setListener(timerListener);
    }

    // Static accessors used by the adapter's callback classes
    public static void handleLoadTimeout(RewardedVideoAdapter adapter) {
        adapter.onLoadTimeout();
    }

    public static void cancelPendingRequest(RewardedVideoAdapter adapter) {
        adapter.cancelRequest();
    }

    public static boolean isMuted(RewardedVideoAdapter adapter) {
        return adapter.muted;
    }

    public static boolean isSuppressingNextEvent(RewardedVideoAdapter adapter) {
        return adapter.suppressNextEvent;
    }

    public static void dispatchLoaded(RewardedVideoAdapter adapter) {
        adapter.notifyLoaded();
    }

    public static TappxRewardedVideoListener getListener(RewardedVideoAdapter adapter) {
        return adapter.listener;
    }

    public static TappxRewardedVideo getRewardedVideo(RewardedVideoAdapter adapter) {
        return adapter.rewardedVideo;
    }

    public static PendingRequest setPendingRequest(RewardedVideoAdapter adapter, PendingRequest request) {
        // Returns the request it stored so a caller can assign and use it in one expression.
        adapter.pendingRequest = request;
        return request;
    }

    public static void handleAdData(RewardedVideoAdapter adapter, AdData adData) {
        adapter.scheduleExpiry(adData);
    }

    public static void dispatchLoadFailed(RewardedVideoAdapter adapter, TappxAdError error) {
        adapter.notifyLoadFailed(error);
    }

    // Reloads while swallowing the next load result
    private void suppressNextEvent() {
        suppressNextEvent = true;
        reload();
    }

    private void notifyLoaded() {
        // The loaded, failed and onError paths all consume the flag the same way, so exactly one
        // result is dropped per internal reload.
        if (suppressNextEvent) {
            suppressNextEvent = false;
            return;
        }
        if (listener != null) {
            listener.onRewardedVideoLoaded(rewardedVideo);
        }
    }

    private void notifyLoadFailed(TappxAdError error) {
        if (suppressNextEvent) {
            suppressNextEvent = false;
            return;
        }
        if (listener != null) {
            listener.onRewardedVideoLoadFailed(rewardedVideo, error);
        }
    }

    private void onLoadTimeout() {
        // The timer is cancelled first so it cannot fire again while the reload runs.
        timeoutTimer.cancel();
        suppressNextEvent();
    }

    private void releasePendingRequest() {
        // Nothing to release unless a request is pending; the request is detached from
        // requestCallback but not cancelled.
        if (getStore()) {
            timeoutTimer.cancel();
            if (pendingRequest != null) {
                pendingRequest.removeListener(requestCallback);
                pendingRequest = null;
            }
        }
    }

    private void scheduleExpiry(AdData adData) {
        // getSkipOffset is treated as an absolute time in milliseconds; for example, an offset
        // 30000 ms past now schedules the timer for 30000 ms, and one already past cancels it.
        long delay = adData.getSkipOffset() - System.currentTimeMillis();
        if (delay > 0L) {
            timeoutTimer.schedule(delay);
            timeoutTimer.start();
        } else {
            timeoutTimer.cancel();
        }
    }

    @Override
    public void onAdReady(AdOptions adOptions) {
        requestManager.register(getContext(), adOptions);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        requestManager.unregister();
    }

    /**
     * True only while a pending request is held.
     */
    public boolean getStore() {
        return pendingRequest != null;
    }

    public void validatePlacement() {
        releasePendingRequest();
    }

    public void setListener(TappxRewardedVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(TappxAdError error) {
        if (suppressNextEvent) {
            suppressNextEvent = false;
            return;
        }
        if (listener != null) {
            listener.onRewardedVideoLoadFailed(rewardedVideo, error);
        }
    }

    @Override
    public void load(AdRequest request) {
        cancelRequest();
        // Clearing the flag lets an app-started load always report, even if an internal reload had
        // set it.
        suppressNextEvent = false;
        super.load(request);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The listener is cleared right after the base teardown, so no later result reaches the
        // app.
        setListener((TappxRewardedVideoListener) null);
        cancelRequest();
        requestManager.destroy();
        timeoutTimer.cancel();
    }

    private void cancelRequest() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
