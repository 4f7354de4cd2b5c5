package resources;

import android.content.Context;

/**
 * Resource lookups the settings screen uses to fill its spinners.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String[] getStringArray(Context context, int id) {
        return context.getResources().getStringArray(id);
    }
}
