/*
 * Relays billing client replies into the BillingManager it was built with. A successful
 * acknowledgement stores ad removal as purchased and publishes true on the manager's premium
 * state. A successful purchase query stores whether the returned list is non-empty. Any other
 * response code leaves both untouched.
 */
package app.billing;

import java.util.List;

import core.BillingResult;
import core.PurchaseCallbacks;

public final class BillingCallbacks implements PurchaseCallbacks {
    public final BillingManager manager;

    public BillingCallbacks(BillingManager manager) {
        this.manager = manager;
    }

    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            BillingManager billingManager = this.manager;
            billingManager.settings.setRemoveAdsPurchased(true);
            billingManager._premiumState.setValue(Boolean.TRUE);
        }
    }

    public final void onPurchasesFetched(BillingResult billingResult, List purchases) {
        if (billingResult.responseCode == 0) {
            this.manager.settings.setRemoveAdsPurchased(!purchases.isEmpty());
        }
    }
}
