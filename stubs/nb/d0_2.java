package nb;

/** Stand-in name for kotlin.Unit's instance as the shrunk code reads it (nb.d0_2.a): hands on the real kotlin.Unit.INSTANCE. */
public final class d0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private d0_2() {
    }
}
