// Stand-in for the shrunk cast-failure helper that the encoder code calls before `throw null`:
// a value of a type the branch does not take fails its cast.
package checks;

public final class Failures {
    private Failures() {
    }

    public static void unexpectedType(Object value) {
        if (value != null) throw new ClassCastException(value.getClass().getName());
    }
}
