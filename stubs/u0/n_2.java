// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The fixed results under their shortened names.
package u0;

import core.BillingResponses;

public final class n_2 {
    public static final g_2 g = BillingResponses.EXTRA_PARAMS_NOT_SUPPORTED;
    public static final g_2 j = BillingResponses.OK;
    public static final g_2 k = BillingResponses.SERVICE_DISCONNECTED;
    public static final g_2 l = BillingResponses.SERVICE_TIMEOUT;
    public static final g_2 m = BillingResponses.SUBSCRIPTIONS_NOT_SUPPORTED;
    public static final g_2 n = BillingResponses.MULTI_ITEM_NOT_SUPPORTED;
    public static final g_2 o = BillingResponses.OFFER_TOKEN_NOT_SUPPORTED;
    public static final g_2 p = BillingResponses.PRODUCT_DETAILS_NOT_SUPPORTED;

    private n_2() {
    }
}
