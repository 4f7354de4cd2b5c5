/*
 * Receives MAX native ad callbacks and routes each by kind, casting target to its owner: a
 * FrameLayout for kind 0, a SettingsFragment for kind 1, a VideoFragment otherwise. For the two
 * fragments a newly loaded ad replaces the previous one, which is destroyed through the fragment's
 * own loader, and a failed load falls back to a Tappx banner that is stored on the fragment. For
 * the frame, a load only swaps the view in and a failure is only logged. The listener keeps no
 * state beyond kind and target; all ad state lives on the fragments.
 */
package app.eula;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.tappx.sdk.android.TappxBanner;

import banner.BannerListener;
import checks.Checks;
import crash.CrashReporter;
import app.databinding.HomeBinding;
import app.databinding.RecorderSettingsBinding;
import app.settings.SettingsFragment;
import app.settings.VideoFragment;
import logging.Logger2;

// kind 0 fills a FrameLayout, 1 serves the settings screen, other values the video screen
public final class NativeAdListener extends MaxNativeAdListener {
    /**
     * Fixed at construction; it must agree with target's runtime type, or the casts in the
     * callbacks throw ClassCastException.
     */
    public final int kind;
    /**
     * For the fragment kinds this listener writes the fragment's nativeAd and tappxBanner fields
     * directly.
     */
    public final Object target;

    public NativeAdListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        // Kinds 1 and 2 only null-check the ad; kind 0 and any value above 2 go to the superclass
        // handler.
        switch (this.kind) {
            case 1:
                Checks.checkParameterNotNull(maxAd, "ad");
                break;
            case 2:
                Checks.checkParameterNotNull(maxAd, "ad");
                break;
            default:
                super.onNativeAdClicked(maxAd);
                break;
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Checks.checkParameterNotNull(adUnitId, "p0");
                Checks.checkParameterNotNull(maxError, "p1");
                // The frame owner gets no fallback: the error message is logged under the "Ads"
                // tag and the frame keeps whatever it showed.
                Log.e("Ads", maxError.getMessage());
                return;
            case 1:
                Checks.checkParameterNotNull(adUnitId, "adUnitId");
                Checks.checkParameterNotNull(maxError, "error");
                Logger2.log(androidx.compose.foundation.text.a_2.g("onNativeAdLoadFailed = ", maxError.getCode(), " ", maxError.getMessage()));
                SettingsFragment settingsFragment = (SettingsFragment) target;
                settingsFragment.getClass();
                // The settings fallback is a 300x250 banner with BannerListener kind 0; it is
                // stored on the fragment right after loadAd is requested, before any result
                // arrives.
                TappxBanner tappxBanner = new TappxBanner(settingsFragment.requireContext(), "YOUR_TAPPX_APP_KEY");
                tappxBanner.setAdSize(TappxBanner.AdSize.BANNER_300x250);
                tappxBanner.setListener(new BannerListener(settingsFragment, 0));
                tappxBanner.loadAd();
                settingsFragment.tappxBanner = tappxBanner;
                return;
            default:
                Checks.checkParameterNotNull(adUnitId, "adUnitId");
                Checks.checkParameterNotNull(maxError, "error");
                Logger2.log(androidx.compose.foundation.text.a_2.g("onNativeAdLoadFailed = ", maxError.getCode(), " ", maxError.getMessage()));
                VideoFragment videoFragment = (VideoFragment) target;
                videoFragment.getClass();
                TappxBanner tappxBanner2 = new TappxBanner(videoFragment.requireContext(), "YOUR_TAPPX_APP_KEY");
                // The video fallback differs only in size, SMART_BANNER, and in using
                // BannerListener kind 1 with the video fragment.
                tappxBanner2.setAdSize(TappxBanner.AdSize.SMART_BANNER);
                tappxBanner2.setListener(new BannerListener(videoFragment, 1));
                tappxBanner2.loadAd();
                videoFragment.tappxBanner = tappxBanner2;
                return;
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        int kind = this.kind;
        int visibility = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                Checks.checkParameterNotNull(maxAd, "p1");
                try {
                    ViewGroup viewGroup = null;
                    // The ad view may arrive null, so its parent lookup is guarded; with a null
                    // view the frame ends up cleared and empty.
                    ViewParent parent = maxNativeAdView != null ? maxNativeAdView.getParent() : null;
                    if (parent instanceof ViewGroup) {
                        viewGroup = (ViewGroup) parent;
                    }
                    // Emptying the old parent detaches the ad view, since addView below throws for
                    // a view that already has a parent.
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                    }
                    ((FrameLayout) target).removeAllViews();
                    if (maxNativeAdView != null) {
                        FrameLayout frameLayout = (FrameLayout) target;
                        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                        frameLayout.addView(maxNativeAdView);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Layout failures are reported to the crash reporter and swallowed.
                    CrashReporter.getInstance().report(e);
                    return;
                }
            case 1:
                Checks.checkParameterNotNull(maxAd, "ad");
                Logger2.log("onNativeAdLoad == " + maxAd.getNetworkName() + " , revenue == " + maxAd.getRevenue());
                SettingsFragment settingsFragment = (SettingsFragment) target;
                // The previous ad is destroyed only when both it and the fragment's loader are
                // set; on the first load nativeAd is null, so nothing is destroyed.
                MaxAd previousAd = settingsFragment.nativeAd;
                if (previousAd != null) {
                    MaxNativeAdLoader nativeAdLoader = settingsFragment.nativeAdLoader;
                    if (nativeAdLoader != null) {
                        nativeAdLoader.destroy(previousAd);
                    }
                }
                // Storing the new ad here lets the next load destroy it; the container is then
                // cleared so it shows only this ad view.
                settingsFragment.nativeAd = maxAd;
                ((RecorderSettingsBinding) settingsFragment.getBinding()).layoutNativeAd.removeAllViews();
                ((RecorderSettingsBinding) settingsFragment.getBinding()).layoutNativeAd.addView(maxNativeAdView);
                return;
            default:
                Checks.checkParameterNotNull(maxAd, "ad");
                Logger2.log("onNativeAdLoad == " + maxAd.getNetworkName() + " , revenue == " + maxAd.getRevenue());
                VideoFragment videoFragment = (VideoFragment) target;
                // Same destroy-then-replace order as the settings branch, applied to the video
                // fragment's fields and its nativeBannerAdContainer.
                MaxAd previousVideoAd = videoFragment.nativeAd;
                if (previousVideoAd != null) {
                    MaxNativeAdLoader videoAdLoader = videoFragment.nativeAdLoader;
                    if (videoAdLoader != null) {
                        videoAdLoader.destroy(previousVideoAd);
                    }
                }
                videoFragment.nativeAd = maxAd;
                ((HomeBinding) videoFragment.getBinding()).nativeBannerAdContainer.removeAllViews();
                ((HomeBinding) videoFragment.getBinding()).nativeBannerAdContainer.addView(maxNativeAdView);
                View nativeBannerAdContainer = ((HomeBinding) videoFragment.getBinding()).nativeBannerAdContainer;
                Checks.checkValueNotNull(nativeBannerAdContainer, "nativeBannerAdContainer");
                Context requireContext = videoFragment.requireContext();
                Checks.checkValueNotNull(requireContext, "requireContext(...)");
                // The container stays visible (0) only when hasMediaPermission returns true for the context.
                // Otherwise it is set to 8, which is View.GONE.
                if (!com.bumptech.glide.AppUtils.hasMediaPermission(requireContext)) {
                    visibility = 8;
                }
                nativeBannerAdContainer.setVisibility(visibility);
                return;
        }
    }
}
