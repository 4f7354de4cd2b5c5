package app.core;

import app.recorder.components.RecorderCallback;
import app.recorder.components.RecorderController;
import app.recorder.components.RecorderEventSink;
import app.recorder.components.RecorderHandle;
import app.recorder.components.RecorderListener;
import generated.ComponentMarker;

public final class ComponentImpl implements RecorderCallback, RecorderController, RecorderEventSink, RecorderHandle, RecorderListener, ComponentMarker {

    public final AppContainer container;

    /**
     * Only stores the container; no recorder state is created here, and a null container is kept
     * as given.
     */
    public ComponentImpl(AppContainer appContainer) {
        this.container = appContainer;
    }
}
