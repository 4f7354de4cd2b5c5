/*
 * Holds a single DOM node in a final field.
 */
package com.tappx.ads;

import org.w3c.dom.Node;

public final class NodeWrapper {
    public final Node node;

    public NodeWrapper(Node node2) {
        this.node = node2;
    }
}
