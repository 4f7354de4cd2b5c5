/*
 * Lookup table that maps AdLoaderApi.AdErrorCode ordinals to case numbers 1 to 4 (DEVELOPER_ERROR,
 * SERVER_ERROR, NO_FILL, NETWORK_ERROR), so a switch can branch on those codes. Each entry is set
 * in its own try block, so a constant missing at run time leaves its slot at 0 while the others
 * still fill.
 */
package com.tappx.ads;

public abstract class AdErrorSwitchMap {
    public static final int[] $SwitchMap$com$tappx$ads$AdLoaderApi$AdErrorCode = new int[AdLoaderApi.AdErrorCode.values().length];

    static {
        try {
            $SwitchMap$com$tappx$ads$AdLoaderApi$AdErrorCode[AdLoaderApi.AdErrorCode.DEVELOPER_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$tappx$ads$AdLoaderApi$AdErrorCode[AdLoaderApi.AdErrorCode.SERVER_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$tappx$ads$AdLoaderApi$AdErrorCode[AdLoaderApi.AdErrorCode.NO_FILL.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$tappx$ads$AdLoaderApi$AdErrorCode[AdLoaderApi.AdErrorCode.NETWORK_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
