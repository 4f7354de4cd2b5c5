// Stand-in for the Tappx ad SDK's ReportData (not in the tree), written from its callers.
package com.tappx.ads;

/** Whether crash and event reports are wanted, and where they go. */
public class ReportData {
    public final boolean enabled;
    public final String url;

    public ReportData(boolean enabled, String url) {
        this.enabled = enabled;
        this.url = url;
    }
}
