package platform;

import android.os.Build;

/** Stand-in for the platform-version probe that the kotlin.random copy reads: the device's API level. */
public final class PlatformVersion {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;
}
