// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The acknowledge and purchases-query answers, as the app's BillingCallbacks receives them.
package core;

import java.util.List;

public interface PurchaseCallbacks {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);

    void onPurchasesFetched(BillingResult billingResult, List purchases);
}
