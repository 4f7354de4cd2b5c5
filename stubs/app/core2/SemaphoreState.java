// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The acknowledge request's parameters under the merged name BillingManager uses: the token.
package app.core2;

public class SemaphoreState {
    public final int kind;
    public final int flags;
    public String token;

    public SemaphoreState(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
