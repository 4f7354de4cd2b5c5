/*
 * Wraps a ScreenRecorderService as a RecorderServiceCallback, keeping only that reference.
 */
package app.recorder.components;

import app.brush.RecorderServiceCallback;

public final class ServiceHolder implements RecorderServiceCallback {
    public final ScreenRecorderService service;

    public ServiceHolder(ScreenRecorderService service) {
        this.service = service;
    }
}
