// Stand-in for the viewability (Open Measurement) SDK's logger under its shortened name (not served).
package cd;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message, Exception e) {
        Log.e("OMSDK", message, e);
    }
}
