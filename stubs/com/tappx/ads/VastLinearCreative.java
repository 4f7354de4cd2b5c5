// Stand-in for the Tappx ad SDK's VastLinearCreative (not in the tree), written from its callers.
package com.tappx.ads;

import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.List;

/** A <Linear> creative: its media files, click-through, click trackers and tracking events. */
public class VastLinearCreative {
    public final Node node;

    public VastLinearCreative(Node node) {
        this.node = node;
    }

    public List<VastMediaFile> getMediaFiles() {
        List<VastMediaFile> result = new ArrayList<>();
        for (Node file : XmlUtils.getChildren(XmlUtils.getFirstChild(node, "MediaFiles"), "MediaFile")) {
            result.add(new VastMediaFile(file));
        }
        return result;
    }

    public String getClickThroughUrl() {
        return XmlUtils.getText(XmlUtils.getFirstChild(XmlUtils.getFirstChild(node, "VideoClicks"), "ClickThrough"));
    }

    public ArrayList<String> getClickTrackers() {
        return XmlUtils.getTexts(XmlUtils.getFirstChild(node, "VideoClicks"), "ClickTracking");
    }

    public String getDuration() {
        return XmlUtils.getText(XmlUtils.getFirstChild(node, "Duration"));
    }

    public String getSkipOffset() {
        return XmlUtils.getAttribute(node, "skipoffset");
    }

    /** The tracking URLs of each event, as (event, URL) pairs in document order. */
    public List<String[]> getTrackingEvents() {
        List<String[]> result = new ArrayList<>();
        for (Node tracking : XmlUtils.getChildren(XmlUtils.getFirstChild(node, "TrackingEvents"), "Tracking")) {
            String url = XmlUtils.getText(tracking);
            if (url != null) result.add(new String[]{XmlUtils.getAttribute(tracking, "event"), url});
        }
        return result;
    }
}
