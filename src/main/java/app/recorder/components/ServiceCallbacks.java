/*
 * RecorderListener for BrushService that acts only on the end-of-recording request, which stops
 * the service. The three touch callbacks do nothing.
 */
package app.recorder.components;

import app.listeners.RecorderListener;
import com.dalnetix.pie.recorder.services.BrushService;

public final class ServiceCallbacks implements RecorderListener {
    public final BrushService service;

    public ServiceCallbacks(BrushService brushService) {
        this.service = brushService;
    }

    @Override
    public final void onEndRecordRequested() {
        // stopSelf with no start id stops the service no matter how many start requests it has
        // received.
        this.service.stopSelf();
    }

    @Override
    public final void onTouchEnded(boolean z) {
    }

    @Override
    public final void onTouchPositionChanged(int i, int i2, boolean z) {
    }

    @Override
    public final void onTouchStarted() {
    }
}
