package gc;

import kotlin.ranges.ClosedFloatingPointRange;

/** Stand-in name for kotlin.ranges' float range (a..b as ClosedFloatingPointRange<Float>), as the slider builds it with new. */
public final class a_2 implements ClosedFloatingPointRange<Float> {
    public final float start;
    public final float endInclusive;

    public a_2(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Float getStart() { return start; }

    @Override
    public Float getEndInclusive() { return endInclusive; }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) { return a <= b; }

    @Override
    public boolean contains(Float value) { return value >= start && value <= endInclusive; }

    @Override
    public boolean isEmpty() { return !(start <= endInclusive); }
}
