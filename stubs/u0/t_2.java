// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The store's plain buy-intent call (no extra params); answered like u_2.
package u0;

import android.os.Bundle;

public class t_2 implements java.util.concurrent.Callable<Bundle> {
    final String skuId;

    public t_2(b_2 client, String skuId, String skuType, int apiVersion) {
        this.skuId = skuId;
    }

    @Override
    public Bundle call() {
        return u_2.unavailable(skuId);
    }
}
