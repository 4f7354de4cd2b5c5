// Stand-in for the Tappx ad SDK's ParsedResult (not in the tree), written from its callers.
package com.tappx.ads;

/** An error that the request's own parser gave; it carries that parser's result. */
public class ParsedResult extends AdBaseException {
    public final AdResult result;

    public ParsedResult(AdResult result) {
        this.result = result;
    }
}
