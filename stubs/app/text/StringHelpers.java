// Stand-in for the shrunk name of kotlin.text's String.equals(other, ignoreCase), which ControlReceiver calls.
package app.text;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
