package com.tappx.ads;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Volley's network over the SDK's RequestTransport. */
public class OptionsConfig extends BasicNetwork implements AdConfig3 {

    public OptionsConfig(RequestTransport transport) {
        super(new TransportStack(transport));
    }

    private static final class TransportStack extends BaseHttpStack {
        private final RequestTransport transport;

        TransportStack(RequestTransport transport) {
            this.transport = transport;
        }

        @Override
        public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
                throws IOException, AuthFailureError {
            NetworkResponse3 response = transport.performRequest((BaseRequest<?>) request, additionalHeaders);
            List<com.android.volley.Header> headers = new ArrayList<>();
            for (Header header : response.getHeaders()) {
                headers.add(new com.android.volley.Header(header.getName(), header.getValue()));
            }
            if (response.getBody() == null) {
                return new HttpResponse(response.getStatusCode(), headers);
            }
            return new HttpResponse(response.getStatusCode(), headers, response.getContentLength(), response.getBody());
        }
    }
}
