// Stand-in for the Tappx SDK's renderer base (not in the tree); DefaultRenderer extends it and adds nothing.
package com.tappx.ads;

/** Base of the SDK's ad renderers. */
public abstract class BaseRenderer {
}
