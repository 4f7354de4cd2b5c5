// Stand-in for a shortened, merged library class (not served) that the code uses two ways: as
// Play Core's logger (b is its tag; b(...) logs, c(...) formats) and, made with kind 7, as a
// coroutines marker symbol whose text is its name.
package u0;

import android.util.Log;

import java.util.Locale;

public class a_2 {
    public final String b;
    public final int kind;
    public final int flags;

    public a_2(String name, int kind, int flags) {
        this.b = name;
        this.kind = kind;
        this.flags = flags;
    }

    public void b(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", c(b, format, args));
        }
    }

    public static String c(String tag, String format, Object[] args) {
        String text = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + text;
    }

    @Override
    public String toString() {
        return kind == 7 ? "<" + b + ">" : super.toString();
    }
}
