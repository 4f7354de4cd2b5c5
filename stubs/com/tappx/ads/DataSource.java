// Stand-in for the Tappx ad SDK's DataSource (not in the tree), written from its callers.
package com.tappx.ads;

/** Where requests are sent: URLs under the configured endpoint. */
public class DataSource {
    private final AdConfig2 config;

    public DataSource(AdConfig2 config) {
        this.config = config;
    }

    /** The endpoint's URL for the given path; the explicit endpoint, when given, wins. */
    public String getUrl(String explicitEndpoint, String path) {
        String base = explicitEndpoint != null ? explicitEndpoint : config.getEndpoint();
        if (base == null) return null;
        return base.endsWith("/") ? base + path : base + "/" + path;
    }
}
