/*
 * Declares the contract for the ad loader: each request method takes a response delegate and an
 * error listener, and returns an AdRequestHandle that the caller can later give to cancel.
 */
package com.tappx.ads;

public interface AdLoaderApi {

    enum AdErrorCode {
        NETWORK_ERROR, DEVELOPER_ERROR, SERVER_ERROR, NO_FILL
    }

    /**
     * Has no fields, so one handle is told apart from another only by object identity.
     */
    class AdRequestHandle {
    }

    void cancel(AdRequestHandle item);

    AdRequestHandle requestAd(NativeRequest data, ResponseDelegate<AdOptions> errorDelegate, AdListener<AdErrorCode> errorListener);

    AdRequestHandle requestReport(ResponseDelegate<ReportData> delegate, AdListener<Void> errorListener);

    AdRequestHandle requestConsent(long request, ConsentStatus cancelItem, ResponseDelegate<Void> errorListener, AdListener<Void> config);

    AdRequestHandle requestBanner(VideoAsset response, ResponseDelegate<AdMetrics> o, AdListener<AdErrorCode> observer);

}
