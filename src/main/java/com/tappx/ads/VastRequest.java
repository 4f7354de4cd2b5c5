/*
 * Mutable request for generating a VAST ad: the host URL, key, position, width and height are
 * fixed at construction, while every other option starts from a default and can be changed through
 * a setter. Each setter stores its value and returns this same instance, so calls can be chained
 * before loadAd. loadAd passes this object and the caller's callback to the VastLoader5 given at
 * construction, which can read the options back through the getters. Setters therefore take effect
 * only if called before the loader reads them.
 */
package com.tappx.ads;

import com.tappx.sdk.android.vastgenerator.InstreamAdUrlCallback;
import com.tappx.sdk.android.vastgenerator.TappxVPAIDVersionSupport;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest;
import com.tappx.sdk.android.vastgenerator.TappxVideoFormat;
import com.tappx.sdk.android.vastgenerator.TappxVideoPosition;

public final class VastRequest implements TappxVastGeneratorRequest {
	public final TappxVideoPosition videoPosition;

	public final String hostUrl;
	public final String tappxKey;
	/**
	 * Receives the request in loadAd; it is the only collaborator this class calls.
	 */
	public final VastLoader5 requestHandler;
	/**
	 * Stored as given with no range or ordering check, so setMinVideoDuration(120) beside the
	 * default maximum of 90 is passed on unchanged.
	 */
	public int minVideoDuration = 10;
	public int maxVideoDuration = 90;
	public TappxVideoFormat videoFormat = VastDefaults.DEFAULT_VIDEO_FORMAT;
	/**
	 * GDPR handling is on unless a caller turns it off, while coppaApplies and useTestAds start
	 * false as unset booleans.
	 */
	public boolean gdprApplies = true;

	/**
	 * String options start null until set, and their getters return them as they are, so the
	 * loader sees null for anything never configured.
	 */
	public String omsdkPartner;
	public int minVastVersion = 2;
	public boolean vpaidSupported = false;
	public TappxVPAIDVersionSupport vpaidVersionSupport = VastDefaults.DEFAULT_VPAID_VERSION_SUPPORT;
	public String appCategory;
	public boolean autoplaySound = true;
	public boolean omsdkSupported = false;
	public boolean coppaApplies;
	public boolean useTestAds;
	/**
	 * Size is fixed at construction and has no setter.
	 */
	public final int width;
	public final int height;

	public String usPrivacyString;
	public String gdprConsentString;
	public String omsdkVersion;
	/**
	 * No argument is validated; all six values are stored exactly as given.
	 */
	public VastRequest(VastLoader5 requestHandler, String hostUrl, String tappxKey, TappxVideoPosition videoPosition, int width, int height) {
		this.requestHandler = requestHandler;
		this.hostUrl = hostUrl;
		this.tappxKey = tappxKey;
		this.videoPosition = videoPosition;
		this.width = width;
		this.height = height;
	}

	@Override
	public final boolean coppaApplies() {
		return coppaApplies;
	}

	@Override
	public final boolean gdprApplies() {
		return this.gdprApplies;
	}

	@Override
	public final String getAppCategory() {
		return appCategory;
	}

	@Override
	public final String getGdprConsentString() {
		return this.gdprConsentString;
	}

	@Override
	public final int getHeight() {
		return height;
	}

	@Override
	public final String getHostUrl() {
		return this.hostUrl;
	}

	@Override
	public final int getMaxVideoDuration() {
		return this.maxVideoDuration;
	}

	@Override
	public final int getMinVastVersion() {
		return this.minVastVersion;
	}

	@Override
	public final int getMinVideoDuration() {
		return this.minVideoDuration;
	}

	@Override
	public final String getOmsdkPartner() {
		return this.omsdkPartner;
	}

	@Override
	public final String getOmsdkVersion() {
		return omsdkVersion;
	}

	@Override
	public final String getTappxKey() {
		return this.tappxKey;
	}

	@Override
	public final String getUsPrivacyString() {
		return this.usPrivacyString;
	}

	@Override
	public final TappxVideoFormat getVideoFormat() {
		return this.videoFormat;
	}

	@Override
	public final TappxVideoPosition getVideoPosition() {
		return this.videoPosition;
	}

	@Override
	public final TappxVPAIDVersionSupport getVpaidVersionSupport() {
		return this.vpaidVersionSupport;
	}

	@Override
	public final int getWidth() {
		return this.width;
	}

	@Override
	public final boolean isAutoplaySound() {
		return this.autoplaySound;
	}

	@Override
	public final boolean isOmsdkSupported() {
		return this.omsdkSupported;
	}

	@Override
	public final boolean isUseTestAds() {
		return useTestAds;
	}

	@Override
	public final boolean isVpaidSupported() {
		return this.vpaidSupported;
	}

	@Override
	public final void loadAd(final InstreamAdUrlCallback callback) {
		// Hands this same object, not a copy, to the loader together with the callback; nothing is
		// fetched in this class itself.
		this.requestHandler.requestAd(this, callback);
	}

	/**
	 * Setters return this for chaining, for example
	 * request.setMinVastVersion(3).setUseTestAds(true).loadAd(callback).
	 */
	@Override
	public final TappxVastGeneratorRequest setAppCategory(final String st) {
		this.appCategory = st;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setAutoplaySound(final boolean autoplaySound) {
		this.autoplaySound = autoplaySound;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setCoppaApplies(final boolean coppaApplies) {
		this.coppaApplies = coppaApplies;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setGdprApplies(final boolean applies) {
		this.gdprApplies = applies;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setGdprConsentString(final String gdprConsentString) {
		this.gdprConsentString = gdprConsentString;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setMaxVideoDuration(final int secs) {
		this.maxVideoDuration = secs;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setMinVastVersion(final int version) {
		this.minVastVersion = version;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setMinVideoDuration(final int secs) {
		this.minVideoDuration = secs;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setOmsdkPartner(final String partner) {
		this.omsdkPartner = partner;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setOmsdkSupported(final boolean supported) {
		this.omsdkSupported = supported;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setOmsdkVersion(final String version) {
		this.omsdkVersion = version;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setUsPrivacyString(final String usPrivacyString) {
		this.usPrivacyString = usPrivacyString;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setUseTestAds(final boolean useTestAds) {
		this.useTestAds = useTestAds;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setVideoFormat(final TappxVideoFormat format) {
		this.videoFormat = format;
		return this;
	}

	/**
	 * Only the flag is stored; the preferred VPAID version is kept separately in
	 * vpaidVersionSupport.
	 */
	@Override
	public final TappxVastGeneratorRequest setVpaidSupported(final boolean applies) {
		this.vpaidSupported = applies;
		return this;
	}

	@Override
	public final TappxVastGeneratorRequest setVpaidVersionSupport(final TappxVPAIDVersionSupport support) {
		this.vpaidVersionSupport = support;
		return this;
	}
}
