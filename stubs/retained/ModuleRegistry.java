package retained;

/** Stand-in for the entry point Hilt generates for the activity-retained component (a marker here). */
public interface ModuleRegistry {
}
