package app.core;

/** Stand-in for the application's injector interface that Hilt generates (a marker here). */
public interface AppBinding {
}
