/*
 * Expands bracketed macros such as [CACHE_BUSTING] in a list of tracking URLs. The with methods
 * fill the macro map and return the builder for chaining. build() then substitutes each MacroKey
 * into every non-empty URL, so values must be set before build is called.
 */
package com.tappx.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UrlMacroBuilder {
    @NonNull
    private final List<String> urls;
    @NonNull
    private final Map<MacroKey, String> macros;

    public UrlMacroBuilder(@NonNull List<String> urls) {
        this.urls = urls;
        this.macros = new HashMap<>();
        // The cache buster is set once at construction, so every build from this instance uses the
        // same number.
        this.macros.put(MacroKey.CACHE_BUSTING, generateCacheBuster());
    }

    @NonNull
    private String generateCacheBuster() {
        // The value ranges from 0 to 99999999 and is zero-padded to eight digits; a random 0.5
        // gives 49999999.5, which rounds to 50000000.
        return String.format(Locale.US, "%08d", Long.valueOf(Math.round(Math.random() * 9.9999999E7d)));
    }

    @NonNull
    public List<String> build() {
        List<String> result = new ArrayList<>();
        for (String url : this.urls) {
            // Empty or null URLs are dropped from the result.
            if (!TextUtils.isEmpty(url)) {
                for (MacroKey macro : MacroKey.values()) {
                    String value = this.macros.get(macro);
                    // The brackets are escaped because replaceAll takes a regex pattern.
                    String macroName = "\\[" + macro.name() + "\\]";
                    if (value == null) {
                        // A macro with no value is replaced by an empty string, so no placeholder
                        // for a known key survives.
                        value = "";
                    }
                    url = url.replaceAll(macroName, value);
                }
                result.add(url);
            }
        }
        return result;
    }

    @NonNull
    public UrlMacroBuilder withErrorCode(@Nullable VastErrorCode errorCode) {
        if (errorCode != null) {
            // A null error code leaves any earlier value in place.
            this.macros.put(MacroKey.ERROR_CODE, errorCode.getValue());
        }
        return this;
    }

    @NonNull
    public UrlMacroBuilder withPlayhead(@Nullable Integer playheadMillis) {
        if (playheadMillis != null) {
            String contentPlayhead = formatTime(playheadMillis.intValue());
            if (!TextUtils.isEmpty(contentPlayhead)) {
                this.macros.put(MacroKey.CONTENT_PLAYHEAD, contentPlayhead);
            }
        }
        return this;
    }

    @NonNull
    public UrlMacroBuilder withAssetUri(@Nullable String assetUri) {
        if (!TextUtils.isEmpty(assetUri)) {
            try {
                String encodedUri = URLEncoder.encode(assetUri, "UTF-8");
                this.macros.put(MacroKey.ASSET_URI, encodedUri);
            } catch (UnsupportedEncodingException e) {
                Logger2.error("Invalid encoding", e);
            }
        }
        return this;
    }

    @NonNull
    private String formatTime(int millis) {
        // 3723456 ms formats as 01:02:03.456; hours are not wrapped, so they grow past two digits
        // for long durations.
        return String.format("%02d:%02d:%02d.%03d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours((long) millis)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long) millis) % TimeUnit.HOURS.toMinutes(1)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) millis) % TimeUnit.MINUTES.toSeconds(1)), Integer.valueOf(millis % 1000)});
    }
}
