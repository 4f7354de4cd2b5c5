// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The store's buy-intent call with the extra-params bundle. The stand-in store sells nothing: it
// answers billing unavailable (3) and gives no buy intent.
package u0;

import android.os.Bundle;

public class u_2 implements java.util.concurrent.Callable<Bundle> {
    final int requestCode;
    final String skuId;

    public u_2(b_2 client, int requestCode, String skuId, String skuType, f_2 params, Bundle extras) {
        this.requestCode = requestCode;
        this.skuId = skuId;
    }

    @Override
    public Bundle call() {
        return unavailable(skuId);
    }

    static Bundle unavailable(String skuId) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        answer.putString("DEBUG_MESSAGE", "Purchases are unavailable in this store (" + skuId + ").");
        return answer;
    }
}
