// Stand-in for the viewability (Open Measurement) SDK's settings manager under its shortened name (not served).
package p6;

/** One manager (a()) holding the volume observer (e). */
public final class l_2 {
    private static final l_2 INSTANCE = new l_2();

    public final Object e = new w8.a_2();

    public static l_2 a() {
        return INSTANCE;
    }
}
