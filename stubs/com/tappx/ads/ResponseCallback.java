// Stand-in for the Tappx SDK's registered response callback (not in the tree), written from CallbackRegistry2, which only stores it.
package com.tappx.ads;

/** A callback kept under an id in CallbackRegistry2. */
public interface ResponseCallback {
}
