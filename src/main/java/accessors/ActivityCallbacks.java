/*
 * Marker type that joins Kotlin's callable reflection interface with the base function type.
 */
package accessors;

public interface ActivityCallbacks extends kotlin.reflect.KCallable, kotlin.Function {
}
