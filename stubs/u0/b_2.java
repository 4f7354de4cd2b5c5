// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The billing client under its shortened names: a() is ready, f the event logger, c(result) the
// purchases-updated answer, e the context, b the library version, c the main-thread handler,
// f(task, ms, onTimeout, handler) runs a store call; the flags say which features the store offers.
package u0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import core.PurchaseBroadcastReceiver;
import core.PurchaseListener;
import util.BillingHelper;

public class b_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. The stand-in store is reached at once. */
    public int connectionState = 2;
    public final Context e;
    public final String b = "5.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final BillingHelper f;
    /** The broadcast manager: its receiver holds the purchases-updated listener. */
    protected final BillingHelper broadcasts;
    /** Store features: subscriptions, extra params, pending purchases, offer tokens, package name, multi-item, product details, alternative billing. */
    public boolean i = true;
    public boolean k = true;
    public boolean l = true;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public boolean q = true;
    public boolean s = false;

    protected b_2(Context context, PurchaseListener listener) {
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.f = new BillingHelper(e, null);
        this.broadcasts = new BillingHelper(e, new PurchaseBroadcastReceiver(e, listener));
    }

    public boolean a() {
        return connectionState == 2;
    }

    /** Runs the store call now (the stand-in store answers at once) and returns its finished future. */
    public Future f(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    /** Hands a purchase flow's result to the purchases-updated listener. */
    public void c(g_2 result) {
        PurchaseListener listener = ((PurchaseBroadcastReceiver) broadcasts.receiver).listener;
        if (listener != null) {
            listener.onPurchasesUpdated((core.BillingResult) result, null);
        }
    }
}
