package checks;

import android.content.Context;

/**
 * Stand-in name for the Hilt fragment helpers the shrunk code calls: Preconditions.checkState and
 * FragmentGetContextFix.isFragmentGetContextFixDisabled (no Hilt flag module here, so the fix stays enabled as Hilt's default).
 */
public class CallbackRegistry extends helpers.CallbackRegistry {
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }
}
