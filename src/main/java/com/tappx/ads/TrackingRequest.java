package com.tappx.ads;

import java.util.Map;
import java.util.TreeMap;

public class TrackingRequest extends HttpRequestData<Void> {

  private final String url;

  public TrackingRequest(String url, RequestQueue.ResponseListener<Void> listener, RequestQueue.ResponseSink errorListener) {
    super(listener, errorListener);
    this.url = url;
    setShouldCache(false);                            // Avoids caching for this request
    setRetryPolicy(new RetryPolicy(10000, 0, 1.0f));
  }

  @Override
  public String getUrl() {                                // Getter for the URL
    return url;
  }

  @Override
  public HttpMethod getMethod() {                         // Overrides the HTTP method to POST
    return HttpMethod.POST;
  }

  @Override
  public byte[] getBodyBytes() {                               // Returns the request body (null for this impl)
    // A null body means the POST is sent with no payload.
    return null;
  }

  @Override
  public RequestQueue<Void> parseNetworkResponse(HttpResponse response) {
    // Handles the network response
    if (response.statusCode == 200) {                     // Checks if the status code is 200 (OK)
      return RequestQueue.success(null);         // Success response (type Void)
    }
    AdResult error = new AdResult(AdResult.ResultType.TRACK_ERROR); // Creates a tracking error
    return RequestQueue.error(error);              // Returns an error response
  }

  @Override
  public Map<String, String> getHeaders() {               // Overrides the headers (case-insensitive map)
    // Returns an empty map, so no extra headers are sent. The case-insensitive order makes later
    // key lookups ignore case.
    return new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  }
}
