package sizefilters;

import sizing.FilteringChooser;

// Stand-in for the camera library's size bounds: kind 4 keeps widths up to value, 5 widths from value,
// 6 heights up to value, 7 heights from value.
public final class SizeFilter implements FilteringChooser.Filter {
    public final int value;
    public final int kind;

    public SizeFilter(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean accepts(android.util.Size size) {
        switch (kind) {
            case 4: return size.getWidth() <= value;
            case 5: return size.getWidth() >= value;
            case 6: return size.getHeight() <= value;
            default: return size.getHeight() >= value;
        }
    }
}
