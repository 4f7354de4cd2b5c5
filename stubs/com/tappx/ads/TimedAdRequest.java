// Stand-in for the Tappx ad SDK's TimedAdRequest (not in the tree), written from its callers.
package com.tappx.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Sends the user's consent, with when it was given, to the endpoint's "consent" path. */
public class TimedAdRequest extends HttpRequestData<Void> {
    private final String url;
    private final String body;

    TimedAdRequest(String url, String body, RequestQueue.ResponseListener<Void> listener, RequestQueue.ResponseSink sink) {
        super(listener, sink);
        this.url = url;
        this.body = body;
        setShouldCache(false);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public RequestBody getBody() {
        return new RequestBody("application/json; charset=utf-8", body, "UTF-8", null);
    }

    @Override
    public byte[] getBodyBytes() {
        return body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public RequestQueue<Void> parseNetworkResponse(HttpResponse response) {
        if (response.statusCode / 100 == 2) {
            return RequestQueue.success(null);
        }
        return RequestQueue.error(new AdResult(AdResult.ResultType.SERVER_ERROR, response.headers, response.statusCode));
    }

    public static class Factory {
        private final ReferrerConfig.ReferrerConfigProvider referrerConfig;
        private final AdConfig4 consentConfig;
        private final InterstitialBuilder.Factory privacyInfo;
        private final AdInfoBuilder.Factory appInfo;

        public Factory(ReferrerConfig.ReferrerConfigProvider referrerConfig, AdConfig4 consentConfig,
                       InterstitialBuilder.Factory privacyInfo, AdInfoBuilder.Factory appInfo) {
            this.referrerConfig = referrerConfig;
            this.consentConfig = consentConfig;
            this.privacyInfo = privacyInfo;
            this.appInfo = appInfo;
        }

        public TimedAdRequest create(RequestQueue.ResponseListener<Void> listener, RequestQueue.ResponseSink sink,
                                     long time, ConsentStatus status) {
            String body;
            try {
                JSONObject json = new JSONObject();
                json.put("time", time);
                json.put("status", status.name());
                json.put("source", referrerConfig.getConfig().source);
                json.put("app", appInfo.build());
                json.put("privacy", privacyInfo.build());
                body = json.toString();
            } catch (JSONException e) {
                body = "{}";
            }
            consentConfig.setLastSent(time);
            return new TimedAdRequest(consentConfig.getUrl("consent"), body, listener, sink);
        }
    }
}
