// Stand-in for the analytics SDK's graph request under its shortened name (not rebuilt): it keeps
// what it is built with; c() sends nothing and answers with an empty response.
package com.facebook;

import android.os.Bundle;
import org.json.JSONObject;

public class y_2 {
    public String b;
    public JSONObject c;
    public Object e;

    public y_2(Object token, String graphPath, Bundle parameters, d0_2 method, Object callback) {
        this.b = graphPath;
    }

    public Response c() {
        return new Response();
    }

    /** The answer of a request: b is its JSON body, null when nothing came back. */
    public static class Response {
        public JSONObject b;
    }
}
