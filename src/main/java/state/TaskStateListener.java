/*
 * Callback interface with two notifications, each receiving the TaskState concerned.
 */
package state;

public interface TaskStateListener {
    void onStateChanged(TaskState params);
    void onStateUpdated(TaskState params);
}
