// Stand-in for the Tappx SDK's lock classes (not in the tree), written from SdkInitializer.
package com.tappx.ads;

/** Classes whose monitors guard one-time set-ups. */
public final class SdkLocks {
    private SdkLocks() {
    }

    public static final class InitLock {
        private InitLock() {
        }
    }
}
