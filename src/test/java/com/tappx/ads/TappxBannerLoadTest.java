package com.tappx.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;
import com.tappx.sdk.android.TappxBanner;
import com.tappx.standin.LoopbackAdServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.databinding.HomeBinding;
import app.databinding.RecorderSettingsBinding;
import app.settings.SettingsFragment;
import app.settings.VideoFragment;

/**
 * The app's fallback: on the home screen the MAX stand-in reports no fill to both fragments'
 * native ad listeners, each falls back to a TappxBanner, which asks the loopback ad server (the
 * "tappx_endpoint" setting points at it) and renders its answer through the SDK's chain; the
 * fragment's BannerListener puts the banner into the fragment's ad frame.
 */
@RunWith(RobolectricTestRunner.class)
public class TappxBannerLoadTest {
    /** The test's browser engine: a page given as data finishes loading on the main thread's next turn. */
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /** The SDK's service locator is process-wide and keeps its endpoint: each test starts the app afresh. */
    @Before
    public void freshServiceLocator() throws Exception {
        java.lang.reflect.Field locator = AppContainer.class.getDeclaredField("instance");
        locator.setAccessible(true);
        locator.set(null, null);
    }

    @Test
    @Config(shadows = LoadingWebView.class)
    public void aNativeAdWithNoFillFallsBackToTheServersTappxBanner() throws Exception {
        LoopbackAdServer server = new LoopbackAdServer();
        try {
            // INTERNET is a normal permission: the manifest asks for it and installing grants it
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
            RuntimeEnvironment.getApplication().getSharedPreferences("tappx", Context.MODE_PRIVATE).edit()
                    .putString(AdConfig2.ENDPOINT_KEY, server.getEndpoint()).commit();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            VideoFragment videos = (VideoFragment) home.videoFragment;
            SettingsFragment settings = (SettingsFragment) home.settingsFragment;
            ViewGroup videoFrame = ((HomeBinding) videos.getBinding()).nativeBannerAdContainer;
            ViewGroup settingsFrame = ((RecorderSettingsBinding) settings.getBinding()).layoutNativeAd;

            long end = System.currentTimeMillis() + 15000;
            while ((videoFrame.getChildCount() == 0 || settingsFrame.getChildCount() == 0) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                SystemClock.sleep(20);
            }
            assertEquals(2, server.getRequests().stream().filter(r -> r.startsWith("POST /ad ")).count());
            float density = home.getResources().getDisplayMetrics().density;
            check(videos.tappxBanner, videoFrame, ViewGroup.LayoutParams.MATCH_PARENT, Math.round(50 * density));
            check(settings.tappxBanner, settingsFrame, Math.round(300 * density), Math.round(250 * density));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anAnswerWithNoAdReachesTheBannerListenersAsNoFill() throws Exception {
        // A server whose every answer holds an empty ad list.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] answer = "{\"ads\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
            RuntimeEnvironment.getApplication().getSharedPreferences("tappx", Context.MODE_PRIVATE).edit()
                    .putString(AdConfig2.ENDPOINT_KEY, "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
            Robolectric.buildActivity(HomeActivity.class).setup();
            long end = System.currentTimeMillis() + 15000;
            while (failures().size() < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                SystemClock.sleep(20);
            }
            assertEquals(Arrays.asList("onBannerLoadFailed = NO_FILL", "onBannerLoadFailed = NO_FILL"), failures());
        } finally {
            server.stop(0);
        }
    }

    private static List<String> failures() {
        return ShadowLog.getLogsForTag("Recorder").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("onBannerLoadFailed")).collect(Collectors.toList());
    }

    /** The fragment's banner is in its ad frame and shows the server's placeholder in a web view of the banner's size. */
    private static void check(TappxBanner banner, ViewGroup frame, int width, int height) {
        assertSame(banner, frame.getChildAt(0));
        WebView webView = (WebView) banner.getChildAt(0);
        assertEquals(width, webView.getLayoutParams().width);
        assertEquals(height, webView.getLayoutParams().height);
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Ad placeholder 320x50 banner YOUR_TAPPX_APP_KEY"));
    }
}
