/*
 * Pairs an action code with a ScreenRecorderService as a FoldingItemClickListener, holding both
 * fields fixed from construction.
 */
package app.recorder.components;

import app.animation.FoldingItemClickListener;

public final class ServiceCallback implements FoldingItemClickListener {
    public final int action;
    public final ScreenRecorderService service;

    public ServiceCallback(ScreenRecorderService service, int action) {
        this.action = action;
        this.service = service;
    }
}
