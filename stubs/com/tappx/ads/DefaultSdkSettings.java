// Stand-in for the Tappx SDK's default viewability settings (not in the tree), written from SdkInitializer.
package com.tappx.ads;

/** This app has no viewability script to add: values are handed back as they are. */
public class DefaultSdkSettings implements SdkSettings {
    public DefaultSdkSettings(AdConstants constants) {
    }

    @Override
    public String resolve(String value) {
        return value;
    }
}
