// Stand-in for the viewability (Open Measurement) SDK's friendly obstruction under its shortened name (not served).
package z8;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view over the ad (a) and why it is there (b). */
public final class c_2 {
    public final WeakReference<View> a;
    public final x8.f_2 b;

    public c_2(View view, x8.f_2 purpose) {
        this.a = new WeakReference<>(view);
        this.b = purpose;
    }
}
