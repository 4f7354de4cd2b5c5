// Stand-in for material3 SliderState (handed to thumb and track content).
package androidx.compose.material3;

public final class SliderState {
    public final float value;

    public SliderState(float value) {
        this.value = value;
    }
}
