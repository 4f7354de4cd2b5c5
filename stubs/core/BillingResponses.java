// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The library's fixed results, by response code.
package core;

import billing.BillingOutcome;

public final class BillingResponses {
    public static final BillingOutcome OK = new BillingOutcome(0, "");
    public static final BillingOutcome FEATURE_NOT_SUPPORTED =
            new BillingOutcome(-2, "Client does not support the feature.");
    public static final BillingOutcome SERVICE_DISCONNECTED =
            new BillingOutcome(-1, "Service connection is disconnected.");
    public static final BillingOutcome SERVICE_TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");
    public static final BillingOutcome BILLING_UNAVAILABLE =
            new BillingOutcome(3, "Billing service unavailable on device.");
    public static final BillingOutcome DEVELOPER_ERROR = new BillingOutcome(5, "Developer error.");
    public static final BillingOutcome CONNECTING = new BillingOutcome(5, "Client is already in the process of connecting to billing service.");
    public static final BillingOutcome INVALID_PURCHASE_TOKEN = new BillingOutcome(5, "Invalid purchase token.");
    public static final BillingOutcome INVALID_PRODUCT_TYPE = new BillingOutcome(5, "Invalid product type.");
    public static final BillingOutcome EMPTY_SKU_TYPE = new BillingOutcome(5, "SKU type can't be empty.");
    public static final BillingOutcome ERROR = new BillingOutcome(6, "An internal error occurred.");
    public static final BillingOutcome SUBSCRIPTIONS_NOT_SUPPORTED =
            new BillingOutcome(-2, "Client does not support subscriptions.");
    public static final BillingOutcome EXTRA_PARAMS_NOT_SUPPORTED =
            new BillingOutcome(-2, "Client does not support extra params.");
    public static final BillingOutcome MULTI_ITEM_NOT_SUPPORTED =
            new BillingOutcome(-2, "Client does not support multi-item purchases.");
    public static final BillingOutcome OFFER_TOKEN_NOT_SUPPORTED =
            new BillingOutcome(-2, "Client does not support offer tokens.");
    public static final BillingOutcome PRODUCT_DETAILS_NOT_SUPPORTED =
            new BillingOutcome(-2, "Client does not support ProductDetails.");

    private BillingResponses() {
    }
}
