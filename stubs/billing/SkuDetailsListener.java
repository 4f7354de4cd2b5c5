// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
package billing;

import java.util.ArrayList;

public interface SkuDetailsListener {
    void onSkuDetailsResponse(core.BillingResult billingResult, ArrayList skuDetailsList);
}
