// Stand-in for material3 SwitchColors (16 colours); the checked track colour is used.
package androidx.compose.material3;

public final class SwitchColors {
    public final long checkedTrack;

    public SwitchColors(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon,
                        long uncheckedThumb, long uncheckedTrack, long uncheckedBorder, long uncheckedIcon,
                        long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder,
                        long disabledCheckedIcon, long disabledUncheckedThumb, long disabledUncheckedTrack,
                        long disabledUncheckedBorder, long disabledUncheckedIcon) {
        // The other fifteen colours are dropped here, while material3's SwitchColors keeps them
        // all.
        this.checkedTrack = checkedTrack;
    }
}
