package com.tappx.ads;

import org.w3c.dom.Node;

/** One <Ad> of a VAST document. */
public class VastAdElement {
    public final Node node;

    public VastAdElement(Node node) {
        this.node = node;
    }
}
