// Stand-in for the Tappx ad SDK's VastAdElement (not in the tree), written from its callers.
package com.tappx.ads;

import org.w3c.dom.Node;

/** One <Ad> of a VAST document. */
public class VastAdElement {
    public final Node node;

    public VastAdElement(Node node) {
        this.node = node;
    }
}
