/*
 * Compiles two ad-server URL patterns, one for VAST and one for CTV. Each accepts http or https, a
 * host suffix of 1 to 8 letters or digits, and an optional trailing slash and question mark.
 */
package com.tappx.ads;

import java.util.regex.Pattern;

public final class UrlPatterns {
    public final Pattern VAST_URL_PATTERN;
    public final Pattern CTV_URL_PATTERN;

    public UrlPatterns() {
        this.VAST_URL_PATTERN = Pattern.compile("https?://vast[a-zA-Z0-9]{1,8}[.]pub[.]adserver[.]example/vast(tag)?/?[?]?");
        this.CTV_URL_PATTERN = Pattern.compile("https?://ctv[a-zA-Z0-9]{1,8}[.]pub[.]adserver[.]example/ctv/?[?]?");
    }
}
