// Stand-in for the Tappx ad SDK's RequestQueue (not in the tree), written from its callers.
package com.tappx.ads;

/**
 * What an HttpRequestData's parser gives back: a payload, or the AdResult that failed it. Its nested
 * listeners receive a request's payload and its failure.
 */
public class RequestQueue<T> {
    public final T payload;
    public final AdResult error;

    private RequestQueue(T payload, AdResult error) {
        this.payload = payload;
        this.error = error;
    }

    public static <T> RequestQueue<T> success(T payload) {
        return new RequestQueue<>(payload, null);
    }

    public static <T> RequestQueue<T> of(T payload) {
        return success(payload);
    }

    public static <T> RequestQueue<T> error(AdResult error) {
        return new RequestQueue<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ResponseSink {
        void onFinished(AdResult result);
    }
}
