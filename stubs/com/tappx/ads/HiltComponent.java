// Stand-in for the Tappx ad SDK's HiltComponent (not in the tree), written from its callers.
package com.tappx.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The ad request: a JSON POST of the request's fields with the device, location, app, screen and
 * privacy parts to the endpoint's "ad" path; the JSON answer is parsed into AdOptions.
 */
public class HiltComponent extends HttpRequestData<AdOptions> {
    /**
     * Builds and parses the ad request. Factory.create puts the request's fields into a JSON body,
     * with the device, location, app, screen and privacy parts; year of birth and age go in only
     * when positive. The body is posted uncached at high priority to the endpoint's ad path, and
     * if building it throws a JSONException an empty object is sent instead. In
     * parseNetworkResponse, a 204 is a no-fill error, and so is a parsed answer with no ads that
     * is not disabled. Malformed JSON or a runtime failure is a parse error. Each ad entry becomes
     * markup, URL or network data by its type field; entries of other types are dropped, and
     * missing optional fields fall back to zero, null or an empty id.
     */
    private final String url;
    private final String body;

    HiltComponent(String url, String body, RequestQueue.ResponseListener<AdOptions> listener, RequestQueue.ResponseSink sink) {
        super(listener, sink);
        this.url = url;
        this.body = body;
        setShouldCache(false);
        setPriority(RequestPriority.HIGH);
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
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }

    @Override
    public RequestQueue<AdOptions> parseNetworkResponse(HttpResponse response) {
        if (response.statusCode == 204) {
            return RequestQueue.error(new AdResult(AdResult.ResultType.NO_FILL, response.headers, response.statusCode));
        }
        try {
            AdOptions options = parseOptions(new JSONObject(response.getText()));
            if (options.getAds().isEmpty() && !options.isDisabled()) {
                return RequestQueue.error(new AdResult(AdResult.ResultType.NO_FILL, response.headers, response.statusCode));
            }
            return RequestQueue.success(options);
        } catch (JSONException | RuntimeException e) {
            return RequestQueue.error(new AdResult(AdResult.ResultType.PARSE_ERROR, response.headers, response.statusCode));
        }
    }

    /** Reads the answer; parseNetworkResponse reports one with no ad (and not disabled) as no fill. */
    static AdOptions parseOptions(JSONObject json) throws JSONException {
        AdOptions options = new AdOptions();
        options.setDisabled(json.optBoolean("disabled", false));
        options.setTracker(json.optString("tracker", null));
        options.setAdKey(json.optString("key", null));
        options.setViewId(json.optString("view", null));
        JSONArray ads = json.optJSONArray("ads");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            AdData ad = parseAd(ads.getJSONObject(i));
            if (ad != null) options.getAds().add(ad);
        }
        return options;
    }

    private static AdData parseAd(JSONObject json) throws JSONException {
        AdData ad;
        String type = json.getString("type");
        switch (type) {
            case "html":
            case "mraid": {
                AdMetrics metrics = new AdMetrics(json.getString("markup"));
                metrics.setWidth(json.optInt("width"));
                metrics.setHeight(json.optInt("height"));
                metrics.setDuration(json.optInt("duration"));
                metrics.setCurrentPosition(json.optInt("refresh"));
                ad = metrics;
                break;
            }
            case "url": {
                VideoAsset asset = new VideoAsset();
                asset.setUrl(json.getString("url"));
                asset.setDuration(json.optInt("duration"));
                ad = asset;
                break;
            }
            case "network": {
                AdResponse response = new AdResponse();
                response.setWidth(json.optInt("width"));
                response.setHeight(json.optInt("height"));
                response.setHtml(json.optString("markup", null));
                response.setExpiration(json.optLong("expiration"));
                ad = response;
                break;
            }
            default:
                return null;
        }
        ad.setId(json.optString("id", ""));
        ad.setTrackingUrl(json.optString("tracking", null));
        ad.setClickThroughUrl(json.optString("click", null));
        ad.setDurationMs(json.optLong("ttl", 0L));
        return ad;
    }

    public static class Factory {
        private final DataSource dataSource;
        private final DeviceInfo.DeviceInfoBuilder deviceBuilder;
        private final ReferrerConfig.ReferrerConfigProvider referrerConfig;
        private final AdInfoBuilder.Factory appInfo;
        private final BannerBuilder.Factory screenInfo;
        private final LocationInfo.LocationProvider locationProvider;
        private final InterstitialBuilder.Factory privacyInfo;

        public Factory(DataSource dataSource, DeviceInfo.DeviceInfoBuilder deviceBuilder,
                       ReferrerConfig.ReferrerConfigProvider referrerConfig, AdInfoBuilder.Factory appInfo,
                       BannerBuilder.Factory screenInfo, LocationInfo.LocationProvider locationProvider,
                       InterstitialBuilder.Factory privacyInfo) {
            this.dataSource = dataSource;
            this.deviceBuilder = deviceBuilder;
            this.referrerConfig = referrerConfig;
            this.appInfo = appInfo;
            this.screenInfo = screenInfo;
            this.locationProvider = locationProvider;
            this.privacyInfo = privacyInfo;
        }

        public HiltComponent create(NativeRequest request, RequestQueue.ResponseListener<AdOptions> listener, RequestQueue.ResponseSink sink) {
            String url = dataSource.getUrl(request.getEndpoint(), "ad");
            String body;
            try {
                body = buildBody(request).toString();
            } catch (JSONException e) {
                body = "{}";
            }
            return new HiltComponent(url, body, listener, sink);
        }

        private JSONObject buildBody(NativeRequest request) throws JSONException {
            JSONObject json = new JSONObject();
            json.put("key", request.getPublisherId());
            json.put("unit", request.getAdUnitId());
            json.put("format", request.getFormat());
            json.put("ua", request.getUserAgent());
            json.put("sdk_type", request.getSdkType());
            json.put("mediator", request.getMediator());
            json.put("keywords", request.getKeywords());
            if (request.getYearOfBirth() > 0) json.put("yob", request.getYearOfBirth());
            if (request.getAge() > 0) json.put("age", request.getAge());
            json.put("gender", request.getGender());
            json.put("marital", request.getMaritalStatus());
            json.put("test", request.isUseTestAds());
            json.put("source", referrerConfig.getConfig().source);
            DeviceInfo device = deviceBuilder.build();
            JSONObject deviceJson = new JSONObject();
            deviceJson.put("language", device.language);
            deviceJson.put("manufacturer", device.manufacturer);
            deviceJson.put("model", device.model);
            deviceJson.put("os", device.platform);
            deviceJson.put("os_version", device.osVersion);
            deviceJson.put("width", device.width);
            deviceJson.put("height", device.height);
            deviceJson.put("orientation", device.orientation);
            deviceJson.put("density", device.density);
            json.put("device", deviceJson);
            LocationInfo location = locationProvider.getLocationInfo();
            JSONObject locationJson = new JSONObject();
            locationJson.put("tz", location.timezoneOffset);
            if (location.coordinates != null) {
                locationJson.put("lat", location.coordinates.latitude);
                locationJson.put("lon", location.coordinates.longitude);
            }
            json.put("location", locationJson);
            json.put("app", appInfo.build());
            json.put("screen", screenInfo.build());
            json.put("privacy", privacyInfo.build());
            return json;
        }
    }
}
