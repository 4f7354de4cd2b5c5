package components;

/** Stand-in for Hilt's retained lifecycle (ActivityRetainedLifecycle) that the retained component provides. */
public final class ComponentDefaults {
}
