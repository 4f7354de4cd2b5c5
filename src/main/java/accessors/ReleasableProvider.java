/*
 * Receiver-taking Kotlin property view with a get and a release call.
 */
package accessors;
import kotlin.jvm.functions.Function1;

public interface ReleasableProvider extends kotlin.reflect.KProperty, Function1 {
    Object get(Object receiver);

    void release();
}
