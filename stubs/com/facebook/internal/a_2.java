// Stand-in for the analytics SDK's attribution identifiers under their shortened name (not
// rebuilt): a(context) finds none here, so it answers null.
package com.facebook.internal;

import android.content.Context;

public class a_2 {
    public String attributionId;

    public static a_2 a(Context context) {
        return null;
    }

    public String a() {
        return attributionId;
    }
}
