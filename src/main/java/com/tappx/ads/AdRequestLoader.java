/*
 * Builds typed ad, video, report and consent requests, queues them on a shared RequestScheduler,
 * and returns an AdRequestHandle that cancel later unwraps. Each request method wraps the caller's
 * delegate and error listener in adapter listeners and asks its injected factory for a request
 * object. It then enqueues that request and returns a LoadResult holding the same object.
 * toErrorCode folds the request-layer error kinds into three public AdErrorCode values.
 */
package com.tappx.ads;

public class AdRequestLoader implements AdLoaderApi {
    private final RequestScheduler requestQueue;
    private final HiltComponent.Factory requestFactory;
    private final LazyRowItemLambda.Factory notificationRequestFactory;
    private final VideoRequest.Factory videoRequestFactory;
    private final TimedAdRequest.Factory timedRequestFactory;

    public AdRequestLoader(RequestScheduler requestQueue, HiltComponent.Factory factory, VideoRequest.Factory downloadRequestFactory, LazyRowItemLambda.Factory notificationRequestFactory, TimedAdRequest.Factory timerRequestFactory) {
        this.requestQueue = requestQueue;
        this.requestFactory = factory;
        this.notificationRequestFactory = notificationRequestFactory;
        this.videoRequestFactory = downloadRequestFactory;
        this.timedRequestFactory = timerRequestFactory;
    }

    @Override
    public AdRequestHandle requestAd(NativeRequest appInfo, ResponseDelegate<AdOptions> main, AdListener<AdErrorCode> error) {
        // The same request object is both queued and wrapped in the returned handle, which is what
        // lets cancel find it in the queue later.
        final HiltComponent Factory = this.requestFactory.create(appInfo, new ListResponseListener(main), new ResponseErrorListener(this, error));
        Logger2.debug("upDm/dcl7UFgv/WqQEFY8gxmh3157yb0PYmjrJydiuLWTs98xZyVkrKHoj9tmnz38qJvrbo3OSEcqRch9gbHFw");
        this.requestQueue.enqueue(Factory);
        return new LoadResult(Factory, null);
    }

    /**
     * SERVER_ERROR and PARSE_ERROR both become SERVER_ERROR, NO_FILL passes through unchanged, and
     * every other error kind falls to NETWORK_ERROR.
     */
    public AdErrorCode toErrorCode(AdResult gemError) {
        switch (gemError.getError()) {
            case SERVER_ERROR:
            case PARSE_ERROR:
                return AdErrorCode.SERVER_ERROR;
            case NO_FILL:
                return AdErrorCode.NO_FILL;
            default:
                return AdErrorCode.NETWORK_ERROR;
        }
    }

    @Override
    public void cancel(AdRequestHandle AdRequestHandle) {
        // Handles not created by this loader are ignored silently, and so is null, because
        // instanceof is false for null.
        if (!(AdRequestHandle instanceof LoadResult)) {
            return;
        }
        this.requestQueue.cancel(((LoadResult) AdRequestHandle).getResult());
    }

    @Override
    public AdRequestHandle requestBanner(VideoAsset videoAsset, ResponseDelegate<AdMetrics> delegateResponseListener, AdListener<AdErrorCode> responseErrorListener) {
        VideoRequest videoRequest = this.videoRequestFactory.create(videoAsset.getUrl(), new DelegateResponseListener(delegateResponseListener), new ResponseErrorListener(this, responseErrorListener));
        this.requestQueue.enqueue(videoRequest);
        return new LoadResult(videoRequest, null);
    }

    @Override
    public AdRequestHandle requestReport(ResponseDelegate<ReportData> delegateResponseListener, AdListener<Void> responseListener) {
        LazyRowItemLambda notificationRequest = this.notificationRequestFactory.create(new ResultCallback(delegateResponseListener), new ResultForwarder(responseListener));
        this.requestQueue.enqueue(notificationRequest);
        return new LoadResult(notificationRequest, null);
    }

    @Override
    public AdRequestHandle requestConsent(long j, ConsentStatus gdprState, ResponseDelegate<Void> delegateResponseListener, AdListener<Void> responseErrorListener) {
        // j and gdprState go straight to the factory, alongside the two wrapped listeners.
        TimedAdRequest AdOptionsRequest = this.timedRequestFactory.create(new TimedResponseSink(delegateResponseListener), new RequestFinishListener(responseErrorListener), j, gdprState);
        this.requestQueue.enqueue(AdOptionsRequest);
        return new LoadResult(AdOptionsRequest, null);
    }

    /**
     * Handle that carries only the queued request; cancel reads it back through getResult.
     */
    public static final class LoadResult extends AdRequestHandle {
        private final HttpRequestData<?> resource;

        /**
         * The second argument is not kept, and every call in this class passes null for it.
         */
        public LoadResult(HttpRequestData x0, ListResponseListener x1) {
            this(x0);
        }

        public HttpRequestData<?> getResult() {
            return this.resource;
        }

        private LoadResult(HttpRequestData<?> resource) {
            this.resource = resource;
        }
    }
}
