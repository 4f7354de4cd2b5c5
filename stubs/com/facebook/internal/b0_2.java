// Stand-in for a shrinker-merged precondition helper that the code calls under this short name:
// f and k check a state and throw IllegalStateException when it does not hold; s and r turn a JSON
// object into a map and a JSON array into a list; q is the viewability (Open Measurement) SDK's activation.
package com.facebook.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b0_2 {
    public static final Activation q = new Activation();

    private b0_2() {
    }

    /** Whether the viewability SDK was activated (a); d() tells it. */
    public static final class Activation {
        public boolean a;

        public boolean d() {
            return a;
        }
    }

    public static void f(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    public static void k(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    public static Map<String, Object> s(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.get(key));
        }
        return map;
    }

    public static List<String> r(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
