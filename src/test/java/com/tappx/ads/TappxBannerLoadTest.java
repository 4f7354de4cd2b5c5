package com.tappx.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;

import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxBanner;
import com.tappx.sdk.android.TappxBannerListener;
import com.tappx.standin.LoopbackAdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TappxBannerLoadTest {
    private LoopbackAdServer server;
    private Application app;
    private final Result result = new Result();

    static final class Result implements TappxBannerListener {
        TappxBanner loaded;
        TappxAdError error;

        @Override
        public void onBannerLoaded(TappxBanner banner) {
            loaded = banner;
        }

        @Override
        public void onBannerLoadFailed(TappxBanner banner, TappxAdError error) {
            this.error = error;
        }

        @Override
        public void onBannerClicked(TappxBanner banner) {
        }

        @Override
        public void onBannerCollapsed(TappxBanner banner) {
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new LoopbackAdServer();
        app = RuntimeEnvironment.getApplication();
        // INTERNET is a normal permission: granted when the app is installed
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /** The test's browser engine: a page given as data finishes loading on the main thread's next turn. */
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        static final List<WebView> loaded = new ArrayList<>();
        @RealObject
        WebView real;

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            loaded.add(real);
        }
    }

    @Test
    @Config(shadows = LoadingWebView.class)
    public void loadAdAsksTheServerAndShowsItsBannerThroughTheChain() {
        TappxBanner banner = new TappxBanner(app, "YOUR_TAPPX_APP_KEY");
        banner.setAdSize(TappxBanner.AdSize.BANNER_300x250);
        banner.setListener(result);
        banner.loadAd(new AdRequest().endpoint(server.getEndpoint()));

        waitFor(() -> result.loaded != null || result.error != null);
        assertNull(String.valueOf(result.error), result.error);
        assertEquals(banner, result.loaded);
        String request = server.getRequests().get(0);
        assertTrue(request, request.startsWith("POST /ad "));
        assertTrue(request, request.contains("\"key\":\"YOUR_TAPPX_APP_KEY\""));
        assertTrue(request, request.contains("\"format\":\"banner\""));
        // the answer's markup went through the chain into a web view, and that view is the banner's
        assertEquals(1, banner.getChildCount());
        WebView webView = (WebView) banner.getChildAt(0);
        assertTrue(LoadingWebView.loaded.contains(webView));
        float density = app.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(250 * density), webView.getLayoutParams().height);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data
                .contains("Ad placeholder 320x50 banner YOUR_TAPPX_APP_KEY"));
        banner.destroy();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void aServerThatIsGoneIsANetworkError() {
        String endpoint = server.getEndpoint();
        server.stop();
        // nothing listens at the endpoint any more: the network error reaches the listener
        TappxBanner banner = new TappxBanner(app, "YOUR_TAPPX_APP_KEY");
        banner.setListener(result);
        banner.loadAd(new AdRequest().endpoint(endpoint));
        waitFor(() -> result.loaded != null || result.error != null);
        assertNull(result.loaded);
        assertEquals(TappxAdError.NETWORK_ERROR, result.error);
    }
}
