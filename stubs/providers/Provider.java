package providers;

/** Stand-in for dagger's Provider under the name the program's components use. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
