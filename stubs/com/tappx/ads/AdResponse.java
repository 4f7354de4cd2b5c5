// Stand-in for the Tappx ad SDK's AdResponse (not in the tree), written from its callers.
package com.tappx.ads;

/** An ad served by an external network: its ad unit id and size. */
public class AdResponse extends AdData {
    private int width;
    private int height;
    private String html;
    private long expiration;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }
}
