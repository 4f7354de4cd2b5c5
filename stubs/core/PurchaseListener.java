// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
package core;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
