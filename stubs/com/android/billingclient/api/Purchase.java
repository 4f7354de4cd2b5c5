// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// A purchase as the store sends it (JSON).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String originalJson;
    public final JSONObject parsedJson;

    public Purchase(String json) throws JSONException {
        this.originalJson = json;
        this.parsedJson = new JSONObject(json);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
