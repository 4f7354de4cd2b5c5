// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// A billing result under its shortened name: a = response code, b = debug message.
package u0;

public class g_2 {
    public final int a;
    public final String b;

    protected g_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    /** The result builder. */
    public static r8.e_2 a() {
        return new r8.e_2();
    }
}
