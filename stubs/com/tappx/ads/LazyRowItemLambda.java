// Stand-in for the Tappx ad SDK's LazyRowItemLambda (not in the tree), written from its callers.
package com.tappx.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** The report request: GET of the endpoint's "report" path, answered with the report settings. */
public class LazyRowItemLambda extends HttpRequestData<ReportData> {
    private final String url;

    LazyRowItemLambda(String url, RequestQueue.ResponseListener<ReportData> listener, RequestQueue.ResponseSink sink) {
        super(listener, sink);
        this.url = url;
        setShouldCache(false);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public RequestQueue<ReportData> parseNetworkResponse(HttpResponse response) {
        try {
            JSONObject json = new JSONObject(response.getText());
            return RequestQueue.success(new ReportData(json.optBoolean("enabled", false), json.optString("url", null)));
        } catch (JSONException | RuntimeException e) {
            return RequestQueue.error(new AdResult(AdResult.ResultType.PARSE_ERROR, response.headers, response.statusCode));
        }
    }

    public static class Factory {
        private final DataSource dataSource;

        public Factory(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public LazyRowItemLambda create(RequestQueue.ResponseListener<ReportData> listener, RequestQueue.ResponseSink sink) {
            return new LazyRowItemLambda(dataSource.getUrl(null, "report"), listener, sink);
        }
    }
}
