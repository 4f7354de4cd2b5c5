/*
 * Opens Remove ads from home's VIP button and checks that the offer text joins str_vip and
 * BillingClient.PRICE with " - ". Pressing upgrade must log a failed purchase with response code
 * 3, leave the app not premium and keep the screen open. The toolbar's back arrow then finishes
 * it.
 */
package com.dalnetix.pie.recorder.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.RemoveAdsActivity;
import com.facebook.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import core.BillingClient;

/** Home's VIP button opens Remove ads: the store's price is shown, a purchase attempt leaves the app unpaid, the back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    @Test
    public void showsThePriceAndStaysUnpaidAfterAPurchaseAttempt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the buttons' click throttle
        home.findViewById(R.id.ivVip).performClick();
        // Home starts the screen itself, so the intent is read from home's shadow.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RemoveAdsActivity.class.getName(), next.getComponent().getClassName());

        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class, next).setup().get();
        TextView offer = activity.findViewById(R.id.tvVip);
        assertEquals(activity.getString(R.string.str_vip) + " - " + BillingClient.PRICE, offer.getText().toString());

        // The new screen has its own click throttle, so the looper is advanced again before
        // upgrade is pressed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.btnUpgrade).performClick();
        // Runs posted billing callbacks so the failure is logged before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.startsWith("Unable to buy item, Error response code: 3")));

        assertFalse(new AppPreferences(activity).isPremium());
        assertFalse(activity.isFinishing());
        // The toolbar's back arrow closes it.
        Toolbar toolbar = activity.findViewById(R.id.toolbar_remove_ads);
        // The back arrow has no id to find it by, so the toolbar's children are scanned and every
        // ImageButton among them is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
