package ratios;

import sizing.FilteringChooser;

// Stand-in for the camera library's aspect-ratio filter: keeps the sizes whose width over height is within delta.
public final class RatioFilter implements FilteringChooser.Filter {
    public final float ratio;
    public final float delta;

    public RatioFilter(float ratio, float delta) {
        this.ratio = ratio;
        this.delta = delta;
    }

    @Override
    public boolean accepts(android.util.Size size) {
        return Math.abs((float) size.getWidth() / size.getHeight() - ratio) <= delta;
    }
}
