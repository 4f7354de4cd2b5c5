/*
 * Turns screen broadcasts into a true/false state on its monitor: the user unlocking sets true and
 * the screen going off sets false. Only a receiver of kind 6 acts on them.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tappx.ads.ScreenStateMonitor;

/** Kind 6: tells the ScreenStateMonitor when the user is back at the screen, or it goes off. */
public final class ScreenStateReceiver extends BroadcastReceiver {
    private final ScreenStateMonitor monitor;
    private final int kind;

    public ScreenStateReceiver(ScreenStateMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is dropped before its action is read. Any action other than these two
        // leaves the monitor's state unchanged.
        if (kind != 6 || intent == null) return;
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            ScreenStateMonitor.updateScreenState(monitor, true);
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            ScreenStateMonitor.updateScreenState(monitor, false);
        }
    }
}
