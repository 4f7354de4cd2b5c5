package sizing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Stand-in for the camera library's smallest/biggest selectors: kind 0 keeps the smallest size, 1 the biggest.
public final class ExtremeSizeChooser implements SizeChooser {
    public final int kind;

    public ExtremeSizeChooser(int kind) {
        this.kind = kind;
    }

    @Override
    public List<android.util.Size> select(List<android.util.Size> sizes) {
        List<android.util.Size> result = new ArrayList<>();
        if (!sizes.isEmpty()) {
            Comparator<android.util.Size> byArea = Comparator.comparingLong(s -> (long) s.getWidth() * s.getHeight());
            // Keeps one size; CameraView's selectors return all sizes, sorted by area.
            result.add(kind == 0 ? Collections.min(sizes, byArea) : Collections.max(sizes, byArea));
        }
        return result;
    }
}
