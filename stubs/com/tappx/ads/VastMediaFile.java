// Stand-in for the Tappx ad SDK's VastMediaFile (not in the tree), written from its callers.
package com.tappx.ads;

import org.w3c.dom.Node;

/** A <MediaFile> of a linear creative. */
public class VastMediaFile {
    public final Node node;

    public VastMediaFile(Node node) {
        this.node = node;
    }
}
