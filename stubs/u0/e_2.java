// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The subscription-update parameters under their shortened names: c old purchase token, a and b
// proration modes, d_3 original external transaction id.
package u0;

public class e_2 {
    public final int kind;
    public Object c;
    public int a;
    public int b;
    public Object d_3;

    public e_2(int kind) {
        this.kind = kind;
    }
}
