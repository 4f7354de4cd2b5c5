package app.settings;

/** Stand-in for a fragment's injector interface that Hilt generates; the fragment component (app.core.LifecycleHolder) implements it. */
public interface SettingsWriter {
}
