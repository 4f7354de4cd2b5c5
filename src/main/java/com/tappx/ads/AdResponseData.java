/*
 * Serializable data for one ad response: its size, ad unit, click URL and the impression and click
 * tracker lists. Click handling takes two paths. fireClickTrackers hands the click trackers to
 * CallbackHelper. openClickUrl resolves a URL through the ad unit and starts it with a lazily
 * created SdkStarter.
 */
package com.tappx.ads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class AdResponseData implements Serializable {
    private final int width;
    private final int height;
    @NonNull
    private final AdUnit adUnit;
    @Nullable
    private final String clickUrl;
    @NonNull
    private final List<TrackingEvent> impressionTrackers;
    @NonNull
    private final List<TrackingEvent> clickTrackers;
    /**
     * The field is transient, so it is not written out when the object is serialized.
     */
    private transient SdkStarter tracker = new SdkStarter();


    public AdResponseData(int width, int height, @NonNull AdUnit adUnit, @Nullable String clickThroughUrl,
                   @NonNull List<TrackingEvent> impressionTrackers, @NonNull List<TrackingEvent> clickTrackers) {
        this.width = width;
        this.height = height;
        this.adUnit = adUnit;
        this.clickUrl = clickThroughUrl;
        this.impressionTrackers = impressionTrackers;
        this.clickTrackers = clickTrackers;
    }

    public void addImpressionTrackers(@NonNull List<TrackingEvent> trackers) {
        // Appends to the list passed to the constructor, so that list must be modifiable; an
        // Arrays.asList or unmodifiable list throws UnsupportedOperationException here.
        impressionTrackers.addAll(trackers);
    }

    public void addClickTrackers(@NonNull List<TrackingEvent> trackers) {
        clickTrackers.addAll(trackers);
    }

    public SdkStarter getTracker() {
        // After deserialization the transient field is null, because field initializers of a
        // Serializable class do not run then; this check rebuilds it on first use.
        if (this.tracker == null) {
            this.tracker = new SdkStarter();
        }
        return this.tracker;
    }

    @NonNull
    public AdUnit getAdUnit() {
        return adUnit;
    }

    public int getWidth() {
        return width;
    }

    @NonNull
    public List<TrackingEvent> getImpressionTrackers() {
        return impressionTrackers;
    }

    public int getHeight() {
        return height;
    }


    public void fireClickTrackers(@NonNull android.content.Context context, int adtype) {
        // Only the trackers and the type are passed on; the two null arguments leave the other
        // CallbackHelper inputs unset.
        CallbackHelper.fire(clickTrackers, null, adtype, null, context);
    }

    public void openClickUrl(@NonNull Context context, int adType, @Nullable String appUrl) {
        // The ad unit picks the final URL from the stored click URL and the caller's appUrl;
        // either may be null. When the result is null or empty, nothing is opened.
        String url = adUnit.resolveUrl(clickUrl, appUrl);

        if (TextUtils.isEmpty(url)) {
            return;
        }

        getTracker().start(context, url);
    }

}
