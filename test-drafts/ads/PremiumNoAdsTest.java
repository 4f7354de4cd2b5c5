package com.dalnetix.pie.recorder.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnetix.pie.recorder.activities.MainActivity;
import com.facebook.AppPreferences;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import core.BillingClient;

/** With Remove ads bought (set by this test in the billing stand-in), the start asks for no ad. */
@RunWith(RobolectricTestRunner.class)
public class PremiumNoAdsTest {
    @After
    public void forgetPurchase() {
        BillingClient.ownedPurchases.clear();
    }

    private int adRequests() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return ShadowLog.getLogsForTag("AppLovinSdk").size();
    }

    @Test
    public void premiumAsksForNoAd() throws Exception {
        BillingClient.ownedPurchases.add(new JSONObject()
                .put("productId", "remove_ads_product")
                .put("purchaseToken", "token-1")
                .put("purchaseState", 1)
                .put("acknowledged", true).toString());
        assertEquals(0, adRequests());
        assertTrue(new AppPreferences(RuntimeEnvironment.getApplication()).isPremium());
    }

    @Test
    public void unpaidStartAsksForAds() {
        assertTrue(adRequests() > 0);
    }
}
