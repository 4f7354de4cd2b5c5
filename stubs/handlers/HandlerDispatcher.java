// Stand-in for kotlinx.coroutines.android.HandlerContext, whose Handler the served 1.7.3 jar keeps private:
// a dispatcher's Handler, which ui.PermissionOrEffectLambda kind 6 drops a pending runnable from.
package handlers;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
