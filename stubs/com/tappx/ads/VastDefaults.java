// Stand-in for the Tappx SDK's VAST request defaults (not in the tree), written from VastRequest.
package com.tappx.ads;

import com.tappx.sdk.android.vastgenerator.TappxVPAIDVersionSupport;
import com.tappx.sdk.android.vastgenerator.TappxVideoFormat;

/** What a VAST request asks for unless set: MP4 video, VPAID 2. */
public final class VastDefaults {
    public static final TappxVideoFormat DEFAULT_VIDEO_FORMAT = TappxVideoFormat.MP4;
    public static final TappxVPAIDVersionSupport DEFAULT_VPAID_VERSION_SUPPORT = TappxVPAIDVersionSupport.V2;

    private VastDefaults() {
    }
}
