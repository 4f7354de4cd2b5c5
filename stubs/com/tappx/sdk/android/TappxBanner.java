// Stand-in for the Tappx ad SDK's TappxBanner (not in the tree), written from its callers.
package com.tappx.sdk.android;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tappx.ads.AdData;
import com.tappx.ads.AdError;
import com.tappx.ads.AdFormat;
import com.tappx.ads.AdOptions;
import com.tappx.ads.AdViewHandler;
import com.tappx.ads.AdsManager;
import com.tappx.ads.BaseAdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of the app's placement (its app key). loadAd asks the ad server; each ad of the answer
 * is tried through the SDK's chain until one is rendered, and its view is shown in this layout at
 * the banner's size (SMART_BANNER: the layout's width, 50 dp high).
 */
public class TappxBanner extends FrameLayout {

    public enum AdSize {
        SMART_BANNER(-1, 50), BANNER_320x50(320, 50), BANNER_728x90(728, 90), BANNER_300x250(300, 250);

        private final int width;
        private final int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private final Loader loader;
    private AdSize adSize = AdSize.SMART_BANNER;
    private TappxBannerListener listener;
    private AdViewHandler handler;

    public TappxBanner(Context context, String appKey) {
        super(context);
        loader = new Loader(context);
        loader.setPlacementId(appKey);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setListener(TappxBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(AdRequest request) {
        loader.load(request);
    }

    public void destroy() {
        loader.destroy();
        releaseHandler();
        removeAllViews();
    }

    private void releaseHandler() {
        if (handler != null) {
            handler.destroy();
            handler = null;
        }
    }

    private void show(View adView) {
        removeAllViews();
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) parent.removeView(adView);
        float density = getResources().getDisplayMetrics().density;
        int width = adSize.getWidth() < 0 ? LayoutParams.MATCH_PARENT : Math.round(adSize.getWidth() * density);
        addView(adView, new LayoutParams(width, Math.round(adSize.getHeight() * density), Gravity.CENTER));
    }

    private void fail(TappxAdError error) {
        if (listener != null) listener.onBannerLoadFailed(this, error);
    }

    /** Loads the banner format's ads for this banner. */
    private final class Loader extends BaseAdLoader {
        private final List<AdData> queue = new ArrayList<>();

        Loader(Context context) {
            super(context, AdFormat.BANNER);
        }

        @Override
        public void onAdReady(AdOptions options) {
            queue.clear();
            queue.addAll(options.getAds());
            tryNext();
        }

        private void tryNext() {
            releaseHandler();
            while (!queue.isEmpty()) {
                AdData ad = queue.remove(0);
                handler = AdsManager.getInstance(getContext()).createAdLoader();
                handler.addListener(new Rendering(handler));
                if (handler.tryLoad(getContext(), ad)) return;
            }
            fail(TappxAdError.NO_FILL);
        }

        @Override
        public void onError(TappxAdError error) {
            fail(error);
        }

        /** Follows the ad that one handler renders. */
        private final class Rendering implements AdViewHandler.Listener {
            private final AdViewHandler owner;

            Rendering(AdViewHandler owner) {
                this.owner = owner;
            }

            @Override
            public void onAdLoaded(@NonNull AdData adData) {
            }

            @Override
            public void onAdRendered(@NonNull AdData adData, @NonNull View adView) {
                if (owner != handler) return;
                show(adView);
                if (listener != null) listener.onBannerLoaded(TappxBanner.this);
            }

            @Override
            public void onAdFailed(@NonNull AdError adError) {
                if (owner != handler) return;
                if (queue.isEmpty()) {
                    releaseHandler();
                    fail(toTappxError(adError));
                } else {
                    tryNext();
                }
            }

            @Override
            public void onAdClicked(@NonNull AdData adData) {
                if (listener != null) listener.onBannerClicked(TappxBanner.this);
            }

            @Override
            public void onAdClosed(@NonNull AdData adData) {
                if (listener != null) listener.onBannerCollapsed(TappxBanner.this);
            }
        }
    }
}
