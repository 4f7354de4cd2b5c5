/*
 * Relays visibility changes of the web view to the host's listener as a permission result; the
 * event is dropped when no listener is set.
 */
package com.tappx.ads;

public final class ForwardingPlaybackListener implements BaseWebView.VisibilityChangedListener {
    public final WebEvents host;

    public ForwardingPlaybackListener(WebEvents host) {
        this.host = host;
    }

    @Override
    public final void onVisibilityChanged(boolean state) {
        if (WebEvents.getListener(host) != null) {
            WebEvents.getListener(host).onPermissionResult(state);
        }
    }
}
