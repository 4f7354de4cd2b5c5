// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// Builder of a billing result: a = response code, b = debug message; a() builds it.
package r8;

public class e_2 {
    public int a;
    public String b = "";

    public u0.g_2 a() {
        return new billing.BillingOutcome(a, b);
    }
}
