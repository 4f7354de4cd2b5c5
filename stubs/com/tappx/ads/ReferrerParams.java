// Stand-in for the Tappx ad SDK's ReferrerParams (not in the tree), written from its callers.
package com.tappx.ads;

/** The tappx fields of an install referrer: source (tappxs), publisher (tappxp) and order (ord). */
public class ReferrerParams {
    public String source;
    public String publisher;
    public String order;
}
