package accessors;

/**
 * Marker type joining Member and core.FunctionMarker; it declares no members of its own.
 */
public interface ActivityCallbacks extends Member, core.FunctionMarker {
}
