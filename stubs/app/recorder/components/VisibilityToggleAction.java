package app.recorder.components;

/** Stand-in for a service's injector interface that Hilt generates; the service component (app.core.ComponentImpl) implements it. */
public interface VisibilityToggleAction {
}
