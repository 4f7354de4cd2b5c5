package app.inject;

import android.app.Service;

import app.core.AppContainer;
import app.core.ComponentImpl;

/** Stand-in for Hilt's ServiceComponentManager: component() builds the service's component from the application's container once. */
public final class ServiceComponentHolder {
    public final Service service;
    private Object component;

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    public Object component() {
        if (component == null) {
            component = new ComponentImpl((AppContainer) ((jb.b_2) service.getApplication()).a());
        }
        return component;
    }
}
