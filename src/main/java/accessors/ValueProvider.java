/*
 * Receiverless Kotlin property view whose value is read through get.
 */
package accessors;
import kotlin.jvm.functions.Function0;

public interface ValueProvider extends kotlin.reflect.KProperty, Function0 {
    Object get();
}
