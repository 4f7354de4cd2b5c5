// Stand-in for the Tappx ad SDK's XmlUtils (not in the tree), written from its callers.
package com.tappx.ads;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

/** Reading of VAST XML nodes: attributes, children by name and text. */
public final class XmlUtils {
    private XmlUtils() {
    }

    public static String getAttribute(Node node, String name) {
        if (node == null || node.getAttributes() == null) return null;
        Node attribute = node.getAttributes().getNamedItem(name);
        return attribute != null ? attribute.getNodeValue() : null;
    }

    public static Integer getIntAttribute(Node node, String name) {
        String value = getAttribute(node, name);
        if (value == null) return null;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Node getFirstChild(Node node, String name) {
        List<Node> children = getChildren(node, name);
        return children.isEmpty() ? null : children.get(0);
    }

    public static List<Node> getChildren(Node node, String name) {
        List<Node> result = new ArrayList<>();
        if (node == null) return result;
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (name.equals(child.getNodeName())) result.add(child);
        }
        return result;
    }

    /** The trimmed text of the node (CDATA included), or null for no node or no text. */
    public static String getText(Node node) {
        if (node == null) return null;
        String text = node.getTextContent();
        if (text == null) return null;
        text = text.trim();
        return text.isEmpty() ? null : text;
    }

    /** The texts of the children of that name that have text. */
    public static ArrayList<String> getTexts(Node node, String name) {
        ArrayList<String> result = new ArrayList<>();
        for (Node child : getChildren(node, name)) {
            String text = getText(child);
            if (text != null) result.add(text);
        }
        return result;
    }
}
