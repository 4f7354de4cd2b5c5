// Stand-in for the Tappx ad SDK's VastXmlDocument (not in the tree), written from its callers.
package com.tappx.ads;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/** A VAST document: its ads, and the Error URL of the document itself. */
public class VastXmlDocument {
    private Node root;

    public void parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setCoalescing(true);
        Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        root = document.getDocumentElement();
        if (root == null || !"VAST".equals(root.getNodeName())) {
            throw new IllegalArgumentException("not a VAST document");
        }
    }

    public List<VastAdElement> getAds() {
        List<VastAdElement> ads = new ArrayList<>();
        for (Node ad : XmlUtils.getChildren(root, "Ad")) {
            ads.add(new VastAdElement(ad));
        }
        return ads;
    }

    public String getErrorUrl() {
        return XmlUtils.getText(XmlUtils.getFirstChild(root, "Error"));
    }
}
