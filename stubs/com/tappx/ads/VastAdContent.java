// Stand-in for the Tappx ad SDK's VastAdContent (not in the tree), written from its callers.
package com.tappx.ads;

import org.w3c.dom.Node;

import java.util.ArrayList;

/** The <InLine> or <Wrapper> of an ad: its trackers, linear creatives and companions. */
public class VastAdContent {
    public final Node node;

    public VastAdContent(Node node) {
        this.node = node;
    }

    public ArrayList<String> getImpressionTrackers() {
        return XmlUtils.getTexts(node, "Impression");
    }

    public ArrayList<String> getErrorTrackers() {
        return XmlUtils.getTexts(node, "Error");
    }

    public ArrayList<VastLinearCreative> getCreatives() {
        ArrayList<VastLinearCreative> result = new ArrayList<>();
        for (Node creative : XmlUtils.getChildren(XmlUtils.getFirstChild(node, "Creatives"), "Creative")) {
            Node linear = XmlUtils.getFirstChild(creative, "Linear");
            if (linear != null) result.add(new VastLinearCreative(linear));
        }
        return result;
    }

    public ArrayList<VastCompanionElement> getCompanionAds() {
        ArrayList<VastCompanionElement> result = new ArrayList<>();
        for (Node creative : XmlUtils.getChildren(XmlUtils.getFirstChild(node, "Creatives"), "Creative")) {
            for (Node companion : XmlUtils.getChildren(XmlUtils.getFirstChild(creative, "CompanionAds"), "Companion")) {
                result.add(new VastCompanionElement(companion));
            }
        }
        return result;
    }

    /** The <Extension> nodes of the ad's <Extensions>. */
    public java.util.List<Node> getExtensions() {
        return XmlUtils.getChildren(XmlUtils.getFirstChild(node, "Extensions"), "Extension");
    }
}
