// Stand-in for the Tappx SDK's public VAST generator request (not in the tree), written from VastRequest.
package com.tappx.sdk.android.vastgenerator;

/** An instream VAST request: what it asks for, set through chained setters, and its load. */
public interface TappxVastGeneratorRequest {
    boolean coppaApplies();

    boolean gdprApplies();

    String getAppCategory();

    String getGdprConsentString();

    int getHeight();

    String getHostUrl();

    int getMaxVideoDuration();

    int getMinVastVersion();

    int getMinVideoDuration();

    String getOmsdkPartner();

    String getOmsdkVersion();

    String getTappxKey();

    String getUsPrivacyString();

    TappxVideoFormat getVideoFormat();

    TappxVideoPosition getVideoPosition();

    TappxVPAIDVersionSupport getVpaidVersionSupport();

    int getWidth();

    boolean isAutoplaySound();

    boolean isOmsdkSupported();

    boolean isUseTestAds();

    boolean isVpaidSupported();

    void loadAd(InstreamAdUrlCallback callback);

    TappxVastGeneratorRequest setAppCategory(String st);

    TappxVastGeneratorRequest setAutoplaySound(boolean autoplaySound);

    TappxVastGeneratorRequest setCoppaApplies(boolean coppaApplies);

    TappxVastGeneratorRequest setGdprApplies(boolean applies);

    TappxVastGeneratorRequest setGdprConsentString(String gdprConsentString);

    TappxVastGeneratorRequest setMaxVideoDuration(int secs);

    TappxVastGeneratorRequest setMinVastVersion(int version);

    TappxVastGeneratorRequest setMinVideoDuration(int secs);

    TappxVastGeneratorRequest setOmsdkPartner(String partner);

    TappxVastGeneratorRequest setOmsdkSupported(boolean supported);

    TappxVastGeneratorRequest setOmsdkVersion(String version);

    TappxVastGeneratorRequest setUsPrivacyString(String usPrivacyString);

    TappxVastGeneratorRequest setUseTestAds(boolean useTestAds);

    TappxVastGeneratorRequest setVideoFormat(TappxVideoFormat format);

    TappxVastGeneratorRequest setVpaidSupported(boolean applies);

    TappxVastGeneratorRequest setVpaidVersionSupport(TappxVPAIDVersionSupport support);
}
