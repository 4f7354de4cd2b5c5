package com.dalnetix.pie.recorder.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.RemoveAdsActivity;
import com.facebook.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import core.BillingClient;

/** Remove ads: the store's price is shown, and a purchase attempt leaves the app unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    @Test
    public void showsThePriceAndStaysUnpaidAfterAPurchaseAttempt() {
        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        TextView offer = activity.findViewById(R.id.tvVip);
        assertEquals(activity.getString(R.string.str_vip) + " - " + BillingClient.PRICE, offer.getText().toString());

        activity.findViewById(R.id.btnUpgrade).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(new AppPreferences(activity).isPremium());
    }
}
