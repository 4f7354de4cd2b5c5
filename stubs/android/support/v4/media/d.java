// Stand-in for the outlined Compose call sequences that the app calls as android.support.v4.media.d
// (the compiler's shared outlines): w/x set the key hash, y runs a materializer, B closes a row;
// C is a cast outline (a value of another type fails its cast), k a string-and-number concatenation, a the pinch
// controller's value arithmetic.
package android.support.v4.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class d {
    public static void w(int hash, Composer composer, int hash2, Function2 setter) {
        composer.D(hash);
        composer.apply(hash2, setter);
    }

    public static void x(int hash, Composer composer, int hash2, Function2 setter) {
        w(hash, composer, hash2, setter);
    }

    public static void y(int changed, ComposableLambdaImpl materializer, SkippableUpdater updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.e(key);
    }

    public static void B(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        composer.T(a);
        composer.T(b);
        composer.T(c);
        composer.T(d);
    }

    public static void C(Object value) {
        if (value != null) throw new ClassCastException(value.getClass().getName());
    }

    /** The pinch value: the current value moved by twice the scale change across the range. */
    public static float a(float maxValue, float minValue, float scale, float current) {
        return current + scale * (maxValue - minValue) * 2F;
    }

    public static String k(String text, int value) {
        return text + value;
    }
}
