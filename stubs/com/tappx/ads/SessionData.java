// Stand-in for the Tappx SDK's session data (not in the tree); SessionFactory2 takes it and keeps nothing.
package com.tappx.ads;

/** The data of an ad session. */
public class SessionData {
}
