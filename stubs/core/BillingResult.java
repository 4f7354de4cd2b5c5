// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// A billing result under its readable names.
package core;

public class BillingResult extends u0.g_2 {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
