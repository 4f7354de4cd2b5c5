package sizing;

import java.util.List;

// Stand-in for the camera library's size selector (CameraView's SizeSelector; the library is not on the class
// path): picks the preview or picture sizes a camera offers that fit.
public interface SizeChooser {
    List<android.util.Size> select(List<android.util.Size> sizes);
}
