package app.core;

/**
 * Posted on the EventBus when a screenshot is asked for while a recorder service runs, so that the running
 * recorder takes it (SettingsNavigationAction).
 */
public final class RecordingServiceEvent {
}
