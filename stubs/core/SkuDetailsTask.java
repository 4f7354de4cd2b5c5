// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// A store call listing the details of the products asked for, each at the store's price.
package core;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SkuDetailsTask implements Callable<Object> {
    private final BillingClient client;
    private final String type;
    private final List<String> skus;
    private final billing.SkuDetailsListener listener;

    public SkuDetailsTask(BillingClient client, String type, List skus, billing.SkuDetailsListener listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() throws JSONException {
        ArrayList<SkuDetails> details = new ArrayList<>();
        for (String sku : skus) {
            JSONObject json = new JSONObject()
                    .put("productId", sku)
                    .put("type", type)
                    .put("title", sku)
                    .put("price", BillingClient.PRICE)
                    .put("price_amount_micros", BillingClient.PRICE_MICROS)
                    .put("price_currency_code", "USD")
                    .put("packageName", client.context.getPackageName());
            details.add(new SkuDetails(json.toString()));
        }
        listener.onSkuDetailsResponse(BillingResponses.OK, details);
        return null;
    }
}
