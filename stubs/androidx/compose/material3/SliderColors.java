// Stand-in for material3 SliderColors: the thumb and active track colours.
package androidx.compose.material3;

public final class SliderColors {
    public final long thumb, activeTrack;

    public SliderColors(long thumb, long activeTrack) {
        this.thumb = thumb;
        this.activeTrack = activeTrack;
    }
}
