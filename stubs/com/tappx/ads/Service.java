// Stand-in for the Tappx SDK's service marker (not in the tree), written from SessionFactory2 and VastRequestHandler.
package com.tappx.ads;

/** A service of the SDK's container. */
public interface Service {
}
