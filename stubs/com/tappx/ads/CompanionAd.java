// Stand-in for the Tappx ad SDK's CompanionAd (not in the tree), written from its callers.
package com.tappx.ads;

import java.util.ArrayList;
import java.util.List;

/** A companion chosen for the ad: its size, content, click-through and trackers. */
public class CompanionAd {
    public final int width;
    public final int height;
    public final CompanionResources resources;
    public final String clickThroughUrl;
    private final List<String> clickTrackers = new ArrayList<>();
    private final List<String> viewTrackers = new ArrayList<>();

    public CompanionAd(VastCompanionElement element) {
        this.width = element.getWidth();
        this.height = element.getHeight();
        this.resources = element.resources;
        this.clickThroughUrl = element.getClickThroughUrl();
        clickTrackers.addAll(element.getClickTrackers());
        viewTrackers.addAll(element.getViewTrackers());
    }

    public void addClickTrackers(List<String> trackers) {
        clickTrackers.addAll(trackers);
    }

    public void addViewTrackers(List<String> trackers) {
        viewTrackers.addAll(trackers);
    }

    public List<String> getClickTrackers() {
        return clickTrackers;
    }

    public List<String> getViewTrackers() {
        return viewTrackers;
    }
}
