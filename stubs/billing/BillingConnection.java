// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The billing client under the names the merged runnable (android.support.v4.media.i_2) reads.
package billing;

import android.content.Context;

import util.BillingHelper;

public class BillingConnection extends u0.b_2 {
    public final BillingHelper eventLogger;
    public final BillingHelper broadcastManager;

    protected BillingConnection(Context context, core.PurchaseListener listener) {
        super(context, listener);
        this.eventLogger = f;
        this.broadcastManager = broadcasts;
    }
}
