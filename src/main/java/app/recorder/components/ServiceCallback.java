package app.recorder.components;

import app.animation.DialogCallback;

/**
 * Stores the service and action for DialogCallback and defines no methods here.
 */
public final class ServiceCallback implements DialogCallback {
    public final int action;
    public final ScreenRecorderService service;

    public ServiceCallback(ScreenRecorderService service, int action) {
        this.action = action;
        this.service = service;
    }
}
