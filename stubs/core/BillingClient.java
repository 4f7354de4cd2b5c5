// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The billing client under its readable names. The store it talks to is this stand-in: connected
// from the start, it knows every product asked for (one price), holds no purchase of this user
// (ownedPurchases stays empty: nothing here adds one) and refuses every buy as unavailable.
package core;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import util.BillingHelper;

public class BillingClient extends billing.BillingConnection {
    /** The store's price of every product. */
    public static final String PRICE = "US$1.99";
    public static final long PRICE_MICROS = 1990000L;
    /** Purchase JSONs the store holds for this user. */
    public static final List<String> ownedPurchases = new ArrayList<>();

    public final Context context;
    public final String libraryVersion;
    public final BillingHelper logger;
    public final BillingHelper broadcastHelper;
    public boolean acknowledgeSupported = true;
    public BillingServiceConnection serviceConnection;

    public BillingClient(Context context, PurchaseListener listener) {
        super(context, listener);
        this.context = e;
        this.libraryVersion = b;
        this.logger = f;
        this.broadcastHelper = broadcasts;
    }

    public boolean isReady() {
        return a();
    }

    public Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return f(task, timeoutMillis, onTimeout, handler);
    }

    public Handler getHandler() {
        return c;
    }

    public BillingResult getFailureResult() {
        return connectionState == 0 || connectionState == 3 ? BillingResponses.SERVICE_DISCONNECTED : BillingResponses.ERROR;
    }
}
