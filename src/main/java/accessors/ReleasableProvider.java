package accessors;

/**
 * Accessor read through a receiver; release() is declared separately from get.
 */
public interface ReleasableProvider extends Accessor, functions.OneArgFunction {
    Object get(Object receiver);

    void release();
}
