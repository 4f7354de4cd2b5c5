// Stand-in for Compose's PaddingKt (dp; a trailing int is the defaults mask): a PaddingValues(h, v),
// e/f padding(values), f all, g(h, v), h(h, v, mask), i(start, top, end, bottom, mask).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    static Modifier pad(Modifier m, float l, float t, float r, float b) {
        return m.T(new Modifier.Element() {
            @Override
            public void apply(Modifier.Target target) {
                target.padLeft += l;
                target.padTop += t;
                target.padRight += r;
                target.padBottom += b;
            }
        });
    }

    public static PaddingValuesImpl a(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        return new PaddingValuesImpl(h, 0f, h, 0f);
    }

    public static Modifier e(Modifier m, PaddingValues p) {
        return pad(m, p.left(), p.top(), p.right(), p.bottom());
    }

    public static Modifier f(Modifier m, PaddingValues p) {
        return e(m, p);
    }

    public static Modifier f(Modifier m, float all) {
        return pad(m, all, all, all, all);
    }

    public static Modifier g(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier h(Modifier m, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v);
    }

    public static Modifier i(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
