// Stand-in for the Tappx ad SDK's ConsentRequest (not in the tree), written from its callers.
package com.tappx.ads;

/** One attempt at the install-referrer check: forced, logged, the first one, with a given referrer. */
public class ConsentRequest {
    public boolean force;
    public boolean verbose;
    public boolean initial;
    public String referrer;
}
