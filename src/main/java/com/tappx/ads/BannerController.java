/*
 * Loads and places an inline banner. load creates a banner view for the placement, attaches this
 * controller's load listener, builds the view and converts the requested size into pixels for the
 * current display. renderInto then registers a host view with the loaded banner, and destroy
 * releases it; both do nothing before load. The view, pixel size and caller callback stay in
 * fields that other classes read through the static accessors.
 */
package com.tappx.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

public class BannerController {
    private final Context context;
    /**
     * Created once per controller and attached to each banner view that load creates.
     */
    private BannerView.BannerListener bannerListener = new BannerLoadListener(this);
    private AdAdapter.AdAdapterCallback listener;
    private BannerView loader;
    private View view;
    private int width;
    private int height;

    public BannerController(Context context) {
        this.context = context;
    }

    public static View getView(BannerController controller) {
        return controller.view;
    }

    public static int getWidth(BannerController controller) {
        return controller.width;
    }

    public static int getHeight(BannerController controller) {
        return controller.height;
    }

    public static AdAdapter.AdAdapterCallback getListener(BannerController controller) {
        return controller.listener;
    }

    public void destroy() {
        BannerView bannerView = this.loader;
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    public void load(AdMetrics data, AdAdapter.AdAdapterCallback listener) {
        this.listener = listener;
        String token = data.getPlacementId();
        this.loader = AdViewFactory.createAdView(this.context, token);
        this.loader.setListener(this.bannerListener);
        this.view = this.loader.createView(AdPlacement.INLINE, token, null);
        DisplayMetrics m = new DisplayMetrics();
        ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay().getMetrics(m);
        int width = data.getWidth();
        int height = data.getHeight();
        // Unit 1 of applyDimension is dp, so the size is scaled by display density: a 320 x 50
        // request at density 2.0 gives 640 x 100 pixels, and the int cast drops any fraction.
        this.width = (int) TypedValue.applyDimension(1, width, m);
        this.height = (int) TypedValue.applyDimension(1, height, m);
    }

    public void renderInto(View adView, ViewabilityInfo parent) {
        BannerView bannerView = this.loader;
        if (bannerView != null) {
            bannerView.registerView(adView, parent);
        }
    }
}
