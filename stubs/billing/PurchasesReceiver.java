// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// Receives the store's purchases-updated broadcast and hands it to the listener.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class PurchasesReceiver extends BroadcastReceiver {
    public core.PurchaseListener listener;

    public PurchasesReceiver(core.PurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) {
            return;
        }
        int code = intent.getIntExtra("RESPONSE_CODE", 6);
        String message = intent.getStringExtra("DEBUG_MESSAGE");
        listener.onPurchasesUpdated(new BillingOutcome(code, message == null ? "" : message), new ArrayList());
    }
}
