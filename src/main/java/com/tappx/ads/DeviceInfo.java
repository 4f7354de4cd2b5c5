/*
 * Captures device, locale, display and user-agent details in an immutable DeviceInfo value.
 * DeviceInfoBuilder gathers them on each build call from Build constants, the default display's
 * metrics and a UserAgentProvider. getInstance keeps one shared builder bound to the application
 * context.
 */
package com.tappx.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Locale;

public final class DeviceInfo {

    public final String userAgent;
    public final String language;
    public final String manufacturer;
    public final String model;
    public final String product;
    public final String platform;
    public final String osVersion;
    public final int width;
    public final int height;
    public final int orientation;
    public final String density;

    public DeviceInfo(String language, String manufacturer, String model, String product, String platform,
            String osVersion, int width, int height, int orientation, String density,
            String userAgent) {
        this.language = language;
        this.manufacturer = manufacturer;
        this.model = model;
        this.product = product;
        this.platform = platform;
        this.osVersion = osVersion;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.density = density;
        this.userAgent = userAgent;
    }

    public static class DeviceInfoBuilder {

        /**
         * Volatile so that the double-checked locking in getInstance publishes a fully constructed
         * builder.
         */
        private static volatile DeviceInfoBuilder instance;

        private final Context appContext;
        private final UserAgentProvider userAgentProvider;

        public DeviceInfoBuilder(Context context) {
            this(context, new UserAgentProvider(context));
        }

        /**
         * Stores the context exactly as given, whereas getInstance passes the application context.
         */
        public DeviceInfoBuilder(Context context, UserAgentProvider userAgentProvider) {
            this.appContext = context;
            this.userAgentProvider = userAgentProvider;
        }

        /**
         * Only the first caller's context is used; later calls return the same builder even when
         * they pass a different context.
         */
        public static final DeviceInfoBuilder getInstance(Context context) {
            if (instance == null) {
                synchronized (DeviceInfoBuilder.class) {
                    if (instance == null) {
                        instance = new DeviceInfoBuilder(context.getApplicationContext());
                    }
                }
            }
            return instance;
        }

        @SuppressWarnings("deprecation")
        public DeviceInfo build() {
            String language = language();
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String product = Build.PRODUCT;
            String platform = "android";
            String osVersion = Build.VERSION.RELEASE;
            DisplayMetrics metrics = new DisplayMetrics();
            // Metrics are read on every build, so width and height follow the current rotation
            // instead of a cached value.
            WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            // Example: 1080x1920 gives portrait, 1920x1080 gives landscape, and a square display
            // gives undefined.
            int orientation = computeOrientation(width, height);
            // scaledDensity includes the user's font scale, so it can differ from the plain
            // display density.
            String density = String.valueOf(metrics.scaledDensity);
            String userAgent = userAgentProvider.getUserAgent();

            return new DeviceInfo(language, manufacturer, model, product, platform, osVersion, width,
                    height, orientation, density, userAgent);

        }

        private int computeOrientation(int width, int height) {
            int orientation;
            if (width == height) {
                orientation = Configuration.ORIENTATION_UNDEFINED;
            } else if (width < height) {
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
            return orientation;
        }

        private String language() {
            Locale locale = Locale.getDefault();
            // getLanguage returns only the language code, such as en; the fallback applies only
            // when the default locale is null.
            return locale != null ? locale.getLanguage() : "en-us";
        }

    }

}
