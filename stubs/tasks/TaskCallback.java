package tasks;

/** Stand-in for a callback interface of a library that app.core.TaskScheduler implements (a marker here). */
public interface TaskCallback {
}
