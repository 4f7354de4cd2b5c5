/*
 * Service-level component that implements the recorder's service injector interfaces and the
 * visibility toggle, holding only the shared AppContainer passed to it.
 */
package app.core;

import app.recorder.components.BrushServiceInjector;
import app.recorder.components.DefaultServiceInjector;
import app.recorder.components.OnlyNotificationServiceInjector;
import app.recorder.components.TabBarServiceInjector;
import app.recorder.components.VisibilityToggleAction;
import generated.ComponentMarker;

public final class ComponentImpl implements BrushServiceInjector, VisibilityToggleAction, DefaultServiceInjector, OnlyNotificationServiceInjector, TabBarServiceInjector, ComponentMarker {

    public final AppContainer container;

    public ComponentImpl(AppContainer appContainer) {
        this.container = appContainer;
    }
}
