/*
 * Turns a failed request into an AdResult and delivers it to the request's response sink; when no
 * sink is set, the error is dropped.
 */
package com.tappx.ads;

import com.tappx.ads.AdResult.ResultType;

import java.util.Map;

public final class ErrorResponseListener implements ResponseListener {
    public final HttpRequestData request;

    public ErrorResponseListener(HttpRequestData request) {
        this.request = request;
    }

    @Override
    public final void onErrorResponse(AdBaseException exception) {
        AdResult result;
        RequestQueue.ResponseSink handler = this.request.getResponseSink();
        if (handler != null) {
            // An exception that already carries a parsed result is passed through unchanged.
            if (exception instanceof ParsedResult) {
                result = ((ParsedResult) exception).result;
            } else {
                ResultType type;
                Map<String, String> headers = exception.response != null ? exception.response.headers : null;
                int statusCode = exception.response != null ? exception.response.statusCode : -1;
                // Only statuses 500 to 599 count as a server error; a 404, or a missing response
                // (status -1, null headers), becomes NETWORK_ERROR.
                boolean serverError = exception.response != null && exception.response.statusCode >= 500 && exception.response.statusCode <= 599;
                if (serverError) {
                    type = ResultType.SERVER_ERROR;
                } else {
                    type = ResultType.NETWORK_ERROR;
                }
                result = new AdResult(type, headers, statusCode);
            }
            handler.onFinished(result);
        }
    }
}
