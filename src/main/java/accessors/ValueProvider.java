package accessors;

/**
 * Accessor read without a receiver; get() takes no arguments.
 */
public interface ValueProvider extends Accessor, functions.Function0 {
    Object get();
}
