// Stand-in for the viewability (Open Measurement) SDK's weak view reference under its shortened name (not served).
package c9;

import android.view.View;

import java.lang.ref.WeakReference;

public final class a_2 extends WeakReference<View> {
    public a_2(View view) {
        super(view);
    }
}
