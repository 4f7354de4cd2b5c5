package app.util;

/** Names of the TaskState values, for the messages the recording sources log. */
public final class TaskStates {
    private TaskStates() {
    }

    public static String stateName(int state) {
        switch (state) {
            case 0: return "IDLE";
            case 1: return "PREPARING";
            case 2: return "READY";
            case 3: return "RUNNING";
            case 4: return "STOPPING";
            default: return "UNKNOWN";
        }
    }
}
