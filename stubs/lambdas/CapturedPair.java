// Stand-in for the Tappx SDK's shrinker-merged two-value lambda (not in the tree), written from ImageDownloadTask.
package lambdas;

import com.tappx.ads.ErrorCallback;
import com.tappx.ads.ImageDownloadListener;

/** Two captured values; as a download listener: the context and the error callback; as that callback: the command and renderer. */
public class CapturedPair implements ImageDownloadListener, ErrorCallback {
    public final Object first;
    public final Object second;

    public CapturedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
