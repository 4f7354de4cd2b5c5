// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The one concrete billing result, so that each of its names (u0.g_2, core.BillingResult) reads it.
package billing;

public class BillingOutcome extends core.BillingResult {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
