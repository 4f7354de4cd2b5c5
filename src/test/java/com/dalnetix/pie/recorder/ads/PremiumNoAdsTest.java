/*
 * Tests app start with the audio and overlay permissions granted, split by whether a remove-ads
 * purchase sits in BillingClient.ownedPurchases. startHome() sets up MainActivity, advances the
 * looper two seconds, expects HomeActivity as the next started activity and sets that up too. With
 * the purchase, the home ad view is gone and nothing is logged under the ad SDK's tag. Without it,
 * the ad view is visible and the log holds the no-fill message for the home banner's ad unit.
 */
package com.dalnetix.pie.recorder.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import core.BillingClient;

/** The start with permissions given: unpaid, the app-open ad is asked for and its no-fill leads home;
 * a Remove ads purchase the store holds (set by this test) turns every ad off. */
@RunWith(RobolectricTestRunner.class)
public class PremiumNoAdsTest {
    @Before
    public void permissions() {
        // Granted before each test so the start runs with permissions given and follows on to
        // home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void forgetPurchase() {
        // ownedPurchases is static and outlives a test, so it is cleared afterwards to keep the
        // purchase out of the unpaid test.
        BillingClient.ownedPurchases.clear();
    }

    /** Starts the app and follows it home; returns the home screen. */
    private HomeActivity startHome() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the start screen's delayed work run so it launches home before the started activity
        // is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return home;
    }

    @Test
    public void premiumAsksForNoAd() throws Exception {
        // Adds an acknowledged purchase record for the remove-ads product before startup so the
        // app finds it while launching.
        BillingClient.ownedPurchases.add(new JSONObject().put("productId", "remove_ads_product")
                .put("purchaseToken", "token-1").put("purchaseState", 1).put("acknowledged", true).toString());
        HomeActivity home = startHome();
        assertEquals(View.GONE, home.findViewById(R.id.maxAdView).getVisibility());
        // No entry under the ad SDK's log tag means no ad of any kind was requested.
        assertEquals(0, ShadowLog.getLogsForTag("AppLovinSdk").size());
    }

    @Test
    public void unpaidStartAsksForAdsAndGoesHomeOnNoFill() {
        HomeActivity home = startHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.maxAdView).getVisibility());
        // Home's bottom banner asks for its ad unit too.
        String banner = "No fill for ad unit " + home.getString(R.string.home_banner_ad_unit_id) + " (stand-in SDK)";
        assertTrue(ShadowLog.getLogsForTag("AppLovinSdk").stream().anyMatch(log -> log.msg.equals(banner)));
    }
}
