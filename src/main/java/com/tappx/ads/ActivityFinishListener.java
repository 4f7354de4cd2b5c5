/*
 * Finishes the host's activity when the watched dialog is dismissed, so closing the dialog also
 * closes the screen.
 */
package com.tappx.ads;

public final class ActivityFinishListener implements Dialog2.DismissListener {
    public final ActivityHost host;

    public ActivityFinishListener(ActivityHost activityHost) {
        this.host = activityHost;
    }

    @Override
    public final void onDismiss() {
        ActivityHost.getActivity(this.host).finish();
    }
}
