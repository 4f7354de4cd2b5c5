// Stand-in for the Tappx ad SDK's HttpMethod (not in the tree), written from its callers.
package com.tappx.ads;

public enum HttpMethod {
    GET, POST, PUT, DELETE, HEAD, OPTIONS, TRACE, PATCH
}
