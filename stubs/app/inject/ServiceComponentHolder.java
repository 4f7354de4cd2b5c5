package app.inject;

import android.app.Service;

import generated.ComponentBuilders;

/** Stand-in for Hilt's ServiceComponentManager: component() builds the service's component once. */
public final class ServiceComponentHolder {
    public final Service service;
    private Object component;

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    public Object component() {
        if (component == null) {
            // Hilt checks the application type; this stub just casts.
            component = ((ComponentBuilders) service.getApplication()).serviceComponent();
        }
        return component;
    }
}
