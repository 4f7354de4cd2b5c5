// Stand-in for the Tappx ad SDK's AdOptions (not in the tree), written from its callers.
package com.tappx.ads;

import java.util.ArrayList;
import java.util.List;

/** The ad server's answer to an ad request: the ads to try in order, and their tracking. */
public class AdOptions {
    private final List<AdData> ads = new ArrayList<>();
    private boolean disabled;
    private String tracker;
    private String adKey;
    private String viewId;

    public List<AdData> getAds() {
        return ads;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public String getTracker() {
        return tracker;
    }

    public void setTracker(String tracker) {
        this.tracker = tracker;
    }

    public String getAdKey() {
        return adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }
}
