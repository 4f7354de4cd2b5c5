package com.tappx.ads;

public final class ConsentListener implements ConsentDialogListener {
    public final ConsentController owner;

    public ConsentListener(ConsentController controller) {
        this.owner = controller;
    }

    @Override
    public void onConsentEvent(NamedValue event) {
        ConsentController.handleConsent(this.owner, event);
    }

    @Override
    public void onChoice(ConsentChoice choice) {
        // The dialog is shown only when no consent state is pending. update(false) runs either
        // way.
        if (!ConsentController.getState(this.owner).pending) {
            ConsentController.showDialog(this.owner);
        }
        this.owner.update(false);
    }
}
