// Stand-in for compiler outlines the app calls as androidx.compose.foundation.text.a_2: v runs a
// materializer then opens a group; A/B/g join strings; b is a*b/c+d.
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class a_2 {
    public static void v(int changed, ComposableLambdaImpl materializer, SkippableUpdater updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.e(key);
    }

    public static String A(String a, Object b) {
        return a + b;
    }

    public static String B(String a, String b, String c) {
        return a + b + c;
    }

    public static String g(String a, int b, String c, String d) {
        return a + b + c + d;
    }

    public static int b(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}
