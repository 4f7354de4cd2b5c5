// Stand-in for the Tappx ad SDK's CompanionResources (not in the tree), written from its callers.
package com.tappx.ads;

import org.w3c.dom.Node;

/** What a companion shows: a static image, HTML, or an iframe URL. */
public class CompanionResources {
    private final String staticResource;
    private final String htmlResource;
    private final String iFrameResource;

    public CompanionResources(Node companion) {
        staticResource = XmlUtils.getText(XmlUtils.getFirstChild(companion, "StaticResource"));
        htmlResource = XmlUtils.getText(XmlUtils.getFirstChild(companion, "HTMLResource"));
        iFrameResource = XmlUtils.getText(XmlUtils.getFirstChild(companion, "IFrameResource"));
    }

    public String getStaticResource() {
        return staticResource;
    }

    public String getHtmlResource() {
        return htmlResource;
    }

    public String getIFrameResource() {
        return iFrameResource;
    }

    public boolean isEmpty() {
        return staticResource == null && htmlResource == null && iFrameResource == null;
    }
}
