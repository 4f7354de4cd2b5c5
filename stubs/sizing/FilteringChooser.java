package sizing;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the camera library's filter and combining selectors: one filter keeps the sizes it accepts;
// several choosers (mode 0) are applied one after the other.
public final class FilteringChooser implements SizeChooser {
    /** A size test, as the library's filters are. */
    public interface Filter {
        boolean accepts(android.util.Size size);
    }

    private final Filter filter;
    private final SizeChooser[] choosers;

    public FilteringChooser(Filter filter) {
        this.filter = filter;
        this.choosers = new SizeChooser[0];
    }

    public FilteringChooser(SizeChooser[] choosers, int mode) {
        this.filter = null;
        this.choosers = choosers;
    }

    @Override
    public List<android.util.Size> select(List<android.util.Size> sizes) {
        List<android.util.Size> result = new ArrayList<>(sizes);
        if (filter != null) {
            result.removeIf(size -> !filter.accepts(size));
        }
        for (SizeChooser chooser : choosers) {
            result = chooser.select(result);
        }
        return result;
    }
}
