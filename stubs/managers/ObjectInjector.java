package managers;

/** Stand-in for one of the entry-point interfaces that Hilt generates for a component (a marker here). */
public interface ObjectInjector {
}
