// Stand-in for the analytics SDK's settings loader under its shortened name (not rebuilt): c looks
// up nothing and answers null.
package com.facebook.internal;

public final class l_2 {
    private l_2() {
    }

    public static Object c(Object applicationId) {
        return null;
    }
}
