// Stand-in for the Tappx ad SDK's VastCompanionElement (not in the tree), written from its callers.
package com.tappx.ads;

import org.w3c.dom.Node;

import java.util.ArrayList;

/** A <Companion>: its size, what it shows, its click-through and its trackers. */
public class VastCompanionElement {
    public final Node node;
    public final CompanionResources resources;

    public VastCompanionElement(Node node) {
        this.node = node;
        this.resources = new CompanionResources(node);
    }

    public int getWidth() {
        Integer width = XmlUtils.getIntAttribute(node, "width");
        return width != null ? width : 0;
    }

    public int getHeight() {
        Integer height = XmlUtils.getIntAttribute(node, "height");
        return height != null ? height : 0;
    }

    public String getClickThroughUrl() {
        return XmlUtils.getText(XmlUtils.getFirstChild(node, "CompanionClickThrough"));
    }

    public ArrayList<String> getClickTrackers() {
        return XmlUtils.getTexts(node, "CompanionClickTracking");
    }

    /** The creativeView tracking URLs. */
    public ArrayList<String> getViewTrackers() {
        ArrayList<String> result = new ArrayList<>();
        for (Node tracking : XmlUtils.getChildren(XmlUtils.getFirstChild(node, "TrackingEvents"), "Tracking")) {
            String url = XmlUtils.getText(tracking);
            if (url != null && "creativeView".equals(XmlUtils.getAttribute(tracking, "event"))) result.add(url);
        }
        return result;
    }
}
