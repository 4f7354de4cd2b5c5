package e2;

import android.content.Context;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stand-in name for merged helpers the shrunk code calls: v = kotlin lazy, r/d = the Hilt fragment checks, I = kotlinx's systemProp$default. */
public final class l_2 extends checks.CallbackRegistry {
    public static Lazy v(Function0 initializer) {
        return lazy(initializer);
    }

    public static boolean r(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static void d(boolean expression, String message) {
        checkState(expression, message);
    }

    /** systemProp(name, default, min, max) with the $default mask: bit 4 means min 1, bit 8 means max Integer.MAX_VALUE. */
    public static int I(String name, int defaultValue, int min, int max, int mask) {
        int lo = (mask & 4) != 0 ? 1 : min;
        int hi = (mask & 8) != 0 ? Integer.MAX_VALUE : max;
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < lo || parsed > hi) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + lo + ".." + hi + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
