// Stand-in for Compose's MutableState: setting a new value composes the live roots again.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
