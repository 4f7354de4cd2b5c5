// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The fixed results under the name the merged runnable (android.support.v4.media.i_2) reads.
package billing;

public final class BillingResults {
    public static final BillingOutcome SERVICE_TIMEOUT = core.BillingResponses.SERVICE_TIMEOUT;

    private BillingResults() {
    }
}
