/*
 * Component that implements the settings reader, writer, snapshot and change-listener interfaces.
 * It has no logic of its own and keeps references to the shared container and to its parent
 * AppComponent.
 */
package app.core;

import app.settings.SettingsChangeListener;
import app.settings.SettingsReader;
import app.settings.SettingsSnapshot;
import app.settings.SettingsWriter;
import components.ComponentAccess;
import generated.ComponentMarker;

public final class LifecycleHolder implements SettingsReader, SettingsSnapshot, SettingsWriter, SettingsChangeListener, ComponentAccess, ComponentMarker {

    public final AppComponent parent;

    public final AppContainer container;

    public LifecycleHolder(AppContainer appContainer, AppComponent appComponent) {
        container = appContainer;
        parent = appComponent;
    }
}
