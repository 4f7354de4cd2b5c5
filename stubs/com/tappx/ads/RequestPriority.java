// Stand-in for the Tappx ad SDK's RequestPriority (not in the tree), written from its callers.
package com.tappx.ads;

public enum RequestPriority {
    LOW, NORMAL, HIGH, IMMEDIATE
}
