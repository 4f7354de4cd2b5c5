// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// A product's details as the store sends them (JSON): parsedJson, also read as b; a() is the type.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String originalJson;
    public final JSONObject parsedJson;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.originalJson = json;
        this.parsedJson = new JSONObject(json);
        this.b = parsedJson;
    }

    public String a() {
        return parsedJson.optString("type");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
