/*
 * Handles AppLovin MAX native ad callbacks by storing each loaded ad and its view in one pair of
 * NativeAdHolder slots, picked by kind: 0 uses the third slots, any other value the second. On
 * each load it destroys the slot's previous ad through the slot's loader, detaches the previous
 * view from its parent, then stores the new ad and view. The callback runs after loads and
 * failures alike, so the caller can carry on whether or not an ad arrived. Holder fields are read
 * and written directly, with no locking.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.jvm.functions.Function0;
import app.ui2.MainStartupAction;
import j7.CrashReporter;
import logging.Logger2;

public final class NativeAdCallbackListener extends MaxNativeAdListener {
    @org.jetbrains.annotations.NotNull()
    public final NativeAdHolder holder;
    /**
     * Run after each load attempt; the constructor receives a MainStartupAction and stores it here
     * as a Function0, which it must therefore implement.
     */
    @org.jetbrains.annotations.NotNull()
    public final Function0 callback;
    /**
     * Selects the slots: 0 for thirdAd, thirdView and thirdLoader; anything else for secondAd,
     * secondView and secondLoader.
     */
    public final int kind;
    
    public NativeAdCallbackListener(@org.jetbrains.annotations.NotNull()
    NativeAdHolder holder, @org.jetbrains.annotations.NotNull()
    MainStartupAction callback, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }
    
    @java.lang.Override()
    public void onNativeAdClicked(@org.jetbrains.annotations.NotNull()
    MaxAd ad) {
        // nothing to do on click
    }
    
    @java.lang.Override()
    public void onNativeAdLoadFailed(@org.jetbrains.annotations.NotNull()
    String adUnitId, @org.jetbrains.annotations.NotNull()
    MaxError error) {
        // Kind 0 leaves thirdView as it is and only resumes the caller; other kinds log the error
        // code and message and clear secondView before resuming.
        switch (kind) {
            case 0:
                callback.invoke();
                return;
            default:
                Logger2.log("onNativeAdLoadFailed = " + error.getCode() + " " + error.getMessage());
                holder.secondView = null;
                callback.invoke();
                return;
        }
    }
    
    @java.lang.Override()
    public void onNativeAdLoaded(@org.jetbrains.annotations.Nullable()
    MaxNativeAdView nativeAdView, @org.jetbrains.annotations.NotNull()
    MaxAd ad) {
        switch (kind) {
            case 0:
                try {
                    Logger2.log("onNativeAdLoad main == " + ad.getNetworkName() + " , revenue == " + ad.getRevenue());
                    // The old ad is destroyed with the slot's own loader; if either the old ad or
                    // that loader is null, nothing is destroyed.
                    MaxAd previousAd = holder.thirdAd;
                    if (previousAd != null) {
                        MaxNativeAdLoader loader = holder.thirdLoader;
                        if (loader != null) {
                            loader.destroy(previousAd);
                        }
                    }
                    holder.thirdAd = ad;
                    // A view still attached to a layout is removed from its parent so the new view
                    // can take its place; a detached or null previous view is just overwritten.
                    View previousView = holder.thirdView;
                    ViewParent parent;
                    if (previousView != null) {
                        parent = previousView.getParent();
                    } else {
                        parent = null;
                    }
                    ViewGroup group = null;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    }
                    if (group != null) {
                        group.removeView(holder.thirdView);
                    }
                    holder.thirdView = nativeAdView;
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                } finally {
                    // In the finally block the callback runs even when a step above throws and the
                    // exception goes to the crash reporter.
                    callback.invoke();
                }
                return;
            default:
                try {
                    Logger2.log("onNativeAdLoad main == " + ad.getNetworkName() + " , revenue == " + ad.getRevenue());
                    MaxAd previousAd = holder.secondAd;
                    if (previousAd != null) {
                        MaxNativeAdLoader loader = holder.secondLoader;
                        if (loader != null) {
                            loader.destroy(previousAd);
                        }
                    }
                    holder.secondAd = ad;
                    View previousView = holder.secondView;
                    ViewParent parent;
                    if (previousView != null) {
                        parent = previousView.getParent();
                    } else {
                        parent = null;
                    }
                    ViewGroup group = null;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    }
                    if (group != null) {
                        group.removeView(holder.secondView);
                    }
                    holder.secondView = nativeAdView;
                    // Here the callback sits inside the try, so if an earlier step throws, the
                    // exception is recorded and the callback is not run.
                    callback.invoke();
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                }
                return;
        }
    }
}
