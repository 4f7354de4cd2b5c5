// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The library's purchase-screen host. The stand-in store never hands out a buy intent, so there is
// no purchase screen: the activity reports the purchase as cancelled and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        update.setPackage(getPackageName());
        update.putExtra("RESPONSE_CODE", 1);
        update.putExtra("DEBUG_MESSAGE", "No purchase screen in the stand-in store.");
        sendBroadcast(update);
        finish();
    }
}
