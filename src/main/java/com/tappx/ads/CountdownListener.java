/*
 * Updates a Dialog2 on each countdown tick. Close stays disabled only while time remains and the
 * dialog is close-locked, and the countdown view shows the seconds until they reach zero.
 */
package com.tappx.ads;

public final class CountdownListener implements CountdownOwner.TickListener {
    public final Dialog2 widget;

    public CountdownListener(Dialog2 countdownView) {
        this.widget = countdownView;
    }

    @Override
    public final void onTick(int seconds) {
        boolean finished = seconds <= 0;
        Dialog2 dialog2 = this.widget;
        // For example, at 3 seconds on a locked dialog, close is disabled, the text reads "3" and
        // the view is disabled. At 0, close is enabled, the text is cleared and the view is
        // enabled.
        Dialog2.setCloseEnabled(dialog2, !finished && Dialog2.isCloseLocked(dialog2) ? false : true);
        String text = finished ? null : String.valueOf(seconds);
        Dialog2.getCountdownView(dialog2).setText(text);
        Dialog2.getCountdownView(dialog2).setEnabled(finished);
    }
}
