// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
package core;

import util.BillingHelper;

public class PurchaseBroadcastReceiver extends billing.PurchasesReceiver {
    public boolean registered;
    public final BillingHelper helper;

    public PurchaseBroadcastReceiver(Object context, PurchaseListener listener) {
        super(listener);
        this.helper = new BillingHelper(context, this);
    }
}
