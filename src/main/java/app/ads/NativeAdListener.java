/*
 * Handles AppLovin MAX native ad callbacks without a completion callback, filing each loaded ad
 * into a NativeAdHolder slot picked by kind: 0 uses the fourth slot, any other value the first.
 * Before storing, it destroys the slot's previous ad with that slot's loader and removes the
 * previous view from its parent layout, so only the newest ad and view stay in the holder.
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

import j7.CrashReporter;
import logging.Logger2;

public final class NativeAdListener extends MaxNativeAdListener {
    @org.jetbrains.annotations.NotNull()
    public final NativeAdHolder holder;
    /**
     * 0 selects fourthAd, fourthView and fourthLoader; any other value selects firstAd, firstView
     * and firstLoader.
     */
    public final int kind;
    
    public NativeAdListener(@org.jetbrains.annotations.NotNull()
    NativeAdHolder holder, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }
    
    @java.lang.Override()
    public void onNativeAdLoadFailed(@org.jetbrains.annotations.NotNull()
    String adUnitId, @org.jetbrains.annotations.NotNull()
    MaxError error) {
        // Kind 0 ignores the failure and keeps fourthView; other kinds log code and message and
        // drop firstView, so the holder no longer keeps the earlier view.
        switch (kind) {
            case 0:
                return;
            default:
                Logger2.log("onNativeAdLoadFailed = " + error.getCode() + " " + error.getMessage());
                holder.firstView = null;
                return;
        }
    }
    
    @java.lang.Override()
    public void onNativeAdClicked(@org.jetbrains.annotations.NotNull()
    MaxAd ad) {
        // nothing to do on click
    }
    
    @java.lang.Override()
    public void onNativeAdLoaded(@org.jetbrains.annotations.Nullable()
    MaxNativeAdView nativeAdView, @org.jetbrains.annotations.NotNull()
    MaxAd ad) {
        switch (kind) {
            case 0:
                // Kind 0 wraps the swap in a try so any exception is sent to the crash reporter
                // instead of leaving the callback.
                try {
                    Logger2.log("onNativeAdLoad main == " + ad.getNetworkName() + " , revenue == " + ad.getRevenue());
                    // Destroy happens only when both the old ad and the slot's loader are set.
                    MaxAd previousAd = holder.fourthAd;
                    if (previousAd != null) {
                        MaxNativeAdLoader loader = holder.fourthLoader;
                        if (loader != null) {
                            loader.destroy(previousAd);
                        }
                    }
                    holder.fourthAd = ad;
                    View previousView = holder.fourthView;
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
                        group.removeView(holder.fourthView);
                    }
                    holder.fourthView = nativeAdView;
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                }
                return;
            // Other kinds do the same swap on the first slot but without a try, so an exception
            // here propagates to whoever invoked the listener.
            default: {
                Logger2.log("onNativeAdLoad == " + ad.getNetworkName() + " , revenue == " + ad.getRevenue());
                MaxAd previousAd = holder.firstAd;
                if (previousAd != null) {
                    MaxNativeAdLoader loader = holder.firstLoader;
                    if (loader != null) {
                        loader.destroy(previousAd);
                    }
                }
                holder.firstAd = ad;
                View previousView = holder.firstView;
                ViewParent parent;
                if (previousView != null) {
                    parent = previousView.getParent();
                } else {
                    parent = null;
                }
                // Only a parent that is a ViewGroup can have the old view removed; a null or other
                // parent leaves it untouched.
                ViewGroup group = null;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                }
                if (group != null) {
                    group.removeView(holder.firstView);
                }
                holder.firstView = nativeAdView;
                return;
            }
        }
    }
}
