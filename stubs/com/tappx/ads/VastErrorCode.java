// Stand-in for the Tappx ad SDK's VastErrorCode (not in the tree), written from its callers.
package com.tappx.ads;

/** VAST error codes, as sent in the [ERROR_CODE] macro. */
public enum VastErrorCode {
    XML_PARSING_ERROR(100), WRAPPER_TIMEOUT(301), NO_AD_AFTER_WRAPPER(303), GENERAL_LINEAR_ERROR(400),
    UNDEFINED_ERROR(900);

    private final int code;

    VastErrorCode(int code) {
        this.code = code;
    }

    public String getValue() {
        return String.valueOf(code);
    }
}
