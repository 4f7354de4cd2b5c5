// Stand-in for the viewability (Open Measurement) SDK's view tree walker under its shortened name (not served):
// a walk (k) notes whether each active session's ad view is shown; nothing is measured or sent.
package e9;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static final a_2 g = new a_2();
    public static final Handler h = new Handler(Looper.getMainLooper());
    /** The handler that repeats the walk, while one does. */
    public static Handler i;
    public static final Runnable k = () -> g.walk();

    /** The views the last walk looked at, and what it saw. */
    public final ArrayList<View> a = new ArrayList<>();
    public final Map<View, Boolean> b = new HashMap<>();

    private void walk() {
        a.clear();
        b.clear();
        for (x8.k_2 session : z8.a_2.c.b) {
            View view = session.d_3.get();
            if (view != null) {
                a.add(view);
                b.put(view, view.isShown());
            }
        }
    }
}
