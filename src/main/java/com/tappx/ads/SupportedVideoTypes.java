package com.tappx.ads;

import java.util.Arrays;
import java.util.List;

/**
 * Only a holder for the static mime list; instances carry null config.
 */
public final class SupportedVideoTypes extends MediaTypeConfig {
    protected SupportedVideoTypes() {
        super(null, null);
    }

    /**
     * Supported mime types for videos
     */
    public static final List mimeTypes = Arrays.asList(new String[]{
            "video/mp4", "video/3gpp"});

}
