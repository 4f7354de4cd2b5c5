/*
 * Handles native ad callbacks for the ad slot on VideoSavedActivity. A failed load is logged with
 * its error code and message, and the progress bar is hidden. A successful load releases the ad
 * the activity held before and records the new one in the activity's nativeAd field. It then moves
 * the delivered ad view into the given layout and hides the progress bar. Exceptions in both
 * callbacks are caught inside the callback.
 */
package app.ui2;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dalnetix.pie.recorder.activities.VideoSavedActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import logging.Logger2;

public final class NativeAdListener extends MaxNativeAdListener {
    public final VideoSavedActivity activity;
    public final LinearLayout layout;
    public final ProgressBar progressBar;

    public NativeAdListener(VideoSavedActivity videoSavedActivity, LinearLayout linearLayout, ProgressBar progressBar) {
        this.activity = videoSavedActivity;
        this.layout = linearLayout;
        this.progressBar = progressBar;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdClicked(MaxAd maxAd) {
        eb.a_2.E(maxAd, "ad");
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
        eb.a_2.E(str, "adUnitId");
        eb.a_2.E(maxError, "error");
        Logger2.log(androidx.compose.foundation.text.a_2.g("onNativeAdLoadFailed = ", maxError.getCode(), " ", maxError.getMessage()));
        try {
            // 8 is View.GONE; any exception while hiding the bar is discarded.
            this.progressBar.setVisibility(8);
        } catch (Exception unused) {
        }
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        eb.a_2.E(maxAd, "ad");
        try {
            StringBuilder sb = new StringBuilder("onNativeAdLoad == ");
            sb.append(maxAd.getNetworkName());
            sb.append(" , revenue == ");
            sb.append(maxAd.getRevenue());
            Logger2.log(sb.toString());
            VideoSavedActivity videoSavedActivity = this.activity;
            MaxAd maxAd2 = videoSavedActivity.nativeAd;
            // The previous ad is destroyed through the activity's loader before the field is
            // overwritten; if either the old ad or the loader is null, nothing is destroyed.
            if (maxAd2 != null) {
                MaxNativeAdLoader maxNativeAdLoader = videoSavedActivity.nativeAdLoader;
                if (maxNativeAdLoader != null) {
                    maxNativeAdLoader.destroy(maxAd2);
                }
            }
            videoSavedActivity.nativeAd = maxAd;
            LinearLayout linearLayout = this.layout;
            linearLayout.removeAllViews();
            // 0 is View.VISIBLE; old children are removed first, so only the newest ad view stays
            // in the layout.
            linearLayout.setVisibility(0);
            ViewParent parent = maxNativeAdView != null ? maxNativeAdView.getParent() : null;
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            // A view can have only one parent and addView throws if it already has one, so the ad
            // view is detached from any earlier container first.
            if (viewGroup != null) {
                viewGroup.removeView(maxNativeAdView);
            }
            linearLayout.addView(maxNativeAdView);
            this.progressBar.setVisibility(8);
        } catch (Exception e) {
            j7.c_2.a().b(e);
        }
    }
}
