// Stand-in for Compose's MeasurePolicy: here it names the Android layout a node becomes (Layouts).
package androidx.compose.ui.layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public interface MeasurePolicy {
    /** Makes the view group of a node. */
    ViewGroup create(Context context);

    final class Layouts {
        private Layouts() {
        }

        public static ViewGroup create(MeasurePolicy policy, Context context) {
            return policy != null ? policy.create(context) : new FrameLayout(context);
        }

        /** Box: a FrameLayout whose children sit at the gravity. */
        public static MeasurePolicy box(int gravity) {
            return context -> {
                FrameLayout f = new FrameLayout(context) {
                    @Override
                    public void addView(android.view.View child, int index, ViewGroup.LayoutParams params) {
                        if (params instanceof FrameLayout.LayoutParams && ((FrameLayout.LayoutParams) params).gravity == -1) {
                            ((FrameLayout.LayoutParams) params).gravity = gravity;
                        }
                        super.addView(child, index, params);
                    }
                };
                return f;
            };
        }

        /** Column or Row: a LinearLayout with the gravity. */
        public static MeasurePolicy linear(int orientation, int gravity) {
            return context -> {
                LinearLayout l = new LinearLayout(context);
                l.setOrientation(orientation);
                l.setGravity(gravity);
                return l;
            };
        }
    }
}
