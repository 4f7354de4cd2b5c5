/*
 * Forwards a received broadcast to its owner's intent handling, but only when the receiver was
 * built with kind 7.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tappx.ads.ConsentController;

/** Receives the "com.tappx.INSTALL_REFERRER" broadcast for the referrer check (kind 7). */
public final class InstallReferrerReceiver extends BroadcastReceiver {
    private final ConsentController owner;
    private final int kind;

    public InstallReferrerReceiver(ConsentController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The kind is fixed when the receiver is built, so a receiver of any other kind drops
        // every broadcast it gets.
        if (kind == 7) {
            ConsentController.runHandleIntent(owner, intent);
        }
    }
}
