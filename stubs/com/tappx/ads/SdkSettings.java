// Stand-in for the Tappx SDK's viewability settings (not in the tree), written from SdkInitializer.
package com.tappx.ads;

/** Prepares ad markup or URLs for viewability measurement. */
public interface SdkSettings {
    String resolve(String value);
}
