// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The connection to the store's billing service; the stand-in client is connected from the start,
// so this is only bound where a store app exists.
package core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BillingServiceConnection implements ServiceConnection {
    private final BillingClient client;
    private final SetupListener listener;

    public BillingServiceConnection(BillingClient client, SetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.connectionState = 2;
        listener.onBillingSetupFinished(BillingResponses.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
    }
}
