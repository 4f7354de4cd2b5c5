// Stand-in for Compose's Modifier: a chain of elements that Mods applies to an Android view (size,
// padding, background, click, weight, offset, pointer input, positioning). T = then.
package androidx.compose.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

public interface Modifier {
    /**
     * Compose's Modifier also declares foldIn, foldOut, any and all; this one only chains, and its
     * chains are read only through Mods.flatten.
     */
    default Modifier T(Modifier other) {
        if (other == null || other == Companion.a) {
            return this;
        }
        if (this == Companion.a) {
            return other;
        }
        return new Combined(this, other);
    }

    final class Companion implements Modifier {
        public static final Companion a = new Companion();
    }

    final class Combined implements Modifier {
        final Modifier outer, inner;

        Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }

    /** What the elements of a chain set on a view. Sizes in dp; NaN when not set. */
    final class Target {
        public final View view;
        public final Composer composer;
        public float width = Float.NaN, height = Float.NaN;
        public float fillWidth, fillHeight;
        public boolean wrapWidth, wrapHeight;
        public float weight = Float.NaN;
        public float padLeft, padTop, padRight, padBottom;

        Target(View view, Composer composer) {
            this.view = view;
            this.composer = composer;
        }

        public int px(float dp) {
            return Math.round(dp * view.getResources().getDisplayMetrics().density);
        }
    }

    /** One element of a chain. */
    abstract class Element implements Modifier {
        public abstract void apply(Target target);
    }

    final class Mods {
        private Mods() {
        }

        static void flatten(Modifier m, List<Element> out) {
            if (m instanceof Combined) {
                flatten(((Combined) m).outer, out);
                flatten(((Combined) m).inner, out);
            } else if (m instanceof Element) {
                out.add((Element) m);
            }
        }

        /** Applies the chain to the view and gives it layout params for the parent. */
        public static void apply(Modifier m, View view, ViewGroup parent, Composer composer) {
            List<Element> elements = new ArrayList<>();
            flatten(m, elements);
            Target t = new Target(view, composer);
            for (Element e : elements) {
                e.apply(t);
            }
            int w = !Float.isNaN(t.width) ? t.px(t.width) : t.fillWidth > 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            int h = !Float.isNaN(t.height) ? t.px(t.height) : t.fillHeight > 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewGroup.LayoutParams lp;
            if (parent instanceof LinearLayout) {
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(w, h);
                if (!Float.isNaN(t.weight)) {
                    llp.weight = t.weight;
                    if (((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL) {
                        llp.width = 0;
                    } else {
                        llp.height = 0;
                    }
                }
                lp = llp;
            } else if (parent instanceof FrameLayout) {
                lp = new FrameLayout.LayoutParams(w, h);
            } else {
                lp = new ViewGroup.LayoutParams(w, h);
            }
            view.setLayoutParams(lp);
            // Padding goes onto the view itself whatever its place in the chain, whereas in
            // Compose padding placed before a background or size modifier lies outside it.
            if (t.padLeft != 0 || t.padTop != 0 || t.padRight != 0 || t.padBottom != 0) {
                view.setPadding(view.getPaddingLeft() + t.px(t.padLeft), view.getPaddingTop() + t.px(t.padTop),
                        view.getPaddingRight() + t.px(t.padRight), view.getPaddingBottom() + t.px(t.padBottom));
            }
        }

        /** Applies the elements of a chain to the target of another (for composed modifiers). */
        public static void applyElements(Modifier m, Target t) {
            List<Element> elements = new ArrayList<>();
            flatten(m, elements);
            for (Element e : elements) {
                e.apply(t);
            }
        }

        /** A background of a colour (ARGB) and corner radius in dp, or a circle. */
        public static void background(Target t, int argb, float radiusDp, boolean circle) {
            background(t, argb, radiusDp, circle, t.view);
        }

        public static void background(Target t, int argb, float radiusDp, boolean circle, View view) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(argb);
            if (circle) {
                d.setShape(GradientDrawable.OVAL);
            } else if (radiusDp > 0) {
                d.setCornerRadius(radiusDp * view.getResources().getDisplayMetrics().density);
            }
            view.setBackground(d);
        }
    }
}
