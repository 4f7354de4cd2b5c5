// Stand-in for the Tappx ad SDK's VideoRequest (not in the tree), written from its callers.
package com.tappx.ads;

/** Fetches an ad served by URL: the markup found there becomes the banner's AdMetrics. */
public class VideoRequest extends HttpRequestData<AdMetrics> {
    private final String url;

    VideoRequest(String url, RequestQueue.ResponseListener<AdMetrics> listener, RequestQueue.ResponseSink sink) {
        super(listener, sink);
        this.url = url;
        setShouldCache(false);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public RequestQueue<AdMetrics> parseNetworkResponse(HttpResponse response) {
        String markup = response.getText();
        if (response.statusCode != 200 || markup == null || markup.trim().isEmpty()) {
            return RequestQueue.error(new AdResult(AdResult.ResultType.NO_FILL, response.headers, response.statusCode));
        }
        return RequestQueue.success(new AdMetrics(markup));
    }

    public static class Factory {
        private final DataSource dataSource;

        public Factory(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public VideoRequest create(String url, RequestQueue.ResponseListener<AdMetrics> listener, RequestQueue.ResponseSink sink) {
            return new VideoRequest(url, listener, sink);
        }
    }
}
