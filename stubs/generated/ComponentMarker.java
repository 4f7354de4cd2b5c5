package generated;

/** Stand-in for Hilt's GeneratedComponent marker, implemented by the program's components. */
public interface ComponentMarker {
}
