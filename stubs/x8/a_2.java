// Stand-in for the viewability (Open Measurement) SDK's ad events under their shortened name (not served).
package x8;

/** The loaded and impression events of one session (a). */
public final class a_2 {
    public final k_2 a;

    public a_2(k_2 session) {
        this.a = session;
    }
}
