// Stand-in for the Tappx ad SDK's ConsentDialog (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Asks the app store for the install referrer. The referrer kept from the store's broadcast
 * (tappx_ircrs_ referrer key) is handed on; with none, the store's service is reported missing.
 */
public class ConsentDialog {

    public interface ConsentDialogListener {
        void onConsentEvent(NamedValue event);

        void onChoice(ConsentChoice choice);
    }

    private final Context context;
    private final SharedPreferences preferences;

    public ConsentDialog(Context context, SharedPreferences preferences) {
        this.context = context.getApplicationContext();
        this.preferences = preferences;
    }

    public void setListener(ConsentDialogListener listener) {
        if (listener == null) return;
        String referrer = preferences.getString("tappx_ircrs_M9WaBS95oJeIBEPuVXGo", null);
        if (referrer != null) {
            listener.onConsentEvent(new NamedValue(referrer, 0L, System.currentTimeMillis()));
        } else {
            listener.onChoice(ConsentChoice.NOT_SUPPORTED);
        }
    }
}
