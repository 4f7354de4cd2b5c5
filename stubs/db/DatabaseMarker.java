package db;

/** Stand-in for one of the entry-point interfaces Hilt generates for the singleton component (a marker here). */
public interface DatabaseMarker {
}
