package banner;

import android.view.View;
import android.view.ViewGroup;

import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxBanner;
import com.tappx.sdk.android.TappxBannerListener;

import app.databinding.HomeBinding;
import app.databinding.RecorderSettingsBinding;
import app.settings.SettingsFragment;
import app.settings.VideoFragment;
import logging.Logger2;

/**
 * The Tappx banner that stands in for a failed native ad: once loaded it takes the native ad's
 * place, in the settings screen's ad layout (kind 0, SettingsFragment) or the video screen's ad
 * container (kind 1, VideoFragment).
 */
public final class BannerListener implements TappxBannerListener {
    public final Object target;
    public final int kind;

    public BannerListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBannerLoaded(TappxBanner banner) {
        ViewGroup container;
        if (kind == 0) {
            container = ((RecorderSettingsBinding) ((SettingsFragment) target).getBinding()).layoutNativeAd;
        } else {
            container = ((HomeBinding) ((VideoFragment) target).getBinding()).nativeBannerAdContainer;
        }
        ViewGroup parent = (ViewGroup) banner.getParent();
        if (parent != null) parent.removeView(banner);
        container.removeAllViews();
        container.addView(banner);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerLoadFailed(TappxBanner banner, TappxAdError error) {
        Logger2.log("onBannerLoadFailed = " + error);
    }

    @Override
    public void onBannerClicked(TappxBanner banner) {
    }

    @Override
    public void onBannerCollapsed(TappxBanner banner) {
    }
}
