package com.tappx.ads;

public final class ConsentListener implements ConsentDialog.ConsentDialogListener {
    public final ConsentController owner;

    public ConsentListener(ConsentController controller) {
        this.owner = controller;
    }

    @Override
    public void onConsentEvent(NamedValue event) {
        ConsentController.onReferrerResponse(this.owner, event);
    }

    @Override
    public void onChoice(ConsentChoice choice) {
        // Without a forced request a retry is scheduled; the check is no longer busy either
        // way.
        if (!ConsentController.getRequest(this.owner).force) {
            ConsentController.runScheduleRetry(this.owner);
        }
        this.owner.setBusy(false);
    }
}
