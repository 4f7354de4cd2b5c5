package com.tappx.ads;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * The static mime list, and the size choices for the screen.
 */
public final class SupportedVideoTypes extends MediaTypeConfig {
    public SupportedVideoTypes(Context context, ScreenMetrics screenMetrics) {
        super(context, screenMetrics);
    }

    /**
     * Supported mime types for videos
     */
    public static final List mimeTypes = Arrays.asList(new String[]{
            "video/mp4", "video/3gpp"});

}
