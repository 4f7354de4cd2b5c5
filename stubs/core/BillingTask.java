// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// A store call: kind 0 acknowledges a purchase (arg: its parameters), kind 2 lists the user's
// purchases of a type (arg: the type); the answer goes to the callbacks.
package core;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.core2.SemaphoreState;

public class BillingTask implements Callable<Object> {
    private final BillingClient client;
    private final Object arg;
    private final PurchaseCallbacks callbacks;
    private final int kind;

    public BillingTask(BillingClient client, Object arg, PurchaseCallbacks callbacks, int kind) {
        this.client = client;
        this.arg = arg;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object call() throws JSONException {
        if (kind == 0) {
            String token = ((SemaphoreState) arg).token;
            List<String> owned = BillingClient.ownedPurchases;
            for (int index = 0; index < owned.size(); index++) {
                JSONObject json = new JSONObject(owned.get(index));
                if (token.equals(json.optString("purchaseToken", json.optString("token")))) {
                    owned.set(index, json.put("acknowledged", true).toString());
                    callbacks.onAcknowledgePurchaseResponse(BillingResponses.OK);
                    return null;
                }
            }
            callbacks.onAcknowledgePurchaseResponse(new billing.BillingOutcome(8, "Item not owned."));
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (String json : BillingClient.ownedPurchases) {
            purchases.add(new Purchase(json));
        }
        callbacks.onPurchasesFetched(BillingResponses.OK, purchases);
        return null;
    }
}
