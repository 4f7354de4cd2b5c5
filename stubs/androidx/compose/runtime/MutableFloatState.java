// Stand-in for Compose's MutableFloatState: c() getFloatValue, j(f) setFloatValue.
package androidx.compose.runtime;

public interface MutableFloatState extends MutableState<Float> {
    float c();

    void j(float value);
}
