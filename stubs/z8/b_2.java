// Stand-in for the viewability (Open Measurement) SDK's app state watcher under its shortened name (not served).
package z8;

import android.content.Context;

/** Whether it watches (a), whether the app is in front (b), and the context it watches (c). */
public final class b_2 {
    public static final b_2 d = new b_2();

    public boolean a;
    public boolean b;
    public Context c;
}
