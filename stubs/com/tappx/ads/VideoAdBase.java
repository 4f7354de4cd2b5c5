// Stand-in for the Tappx SDK's video ad events base (not in the tree); VideoAdEventForwarder extends it and adds to it.
package com.tappx.ads;

/** Base of the SDK's video ad event handlers. */
public abstract class VideoAdBase {
}
