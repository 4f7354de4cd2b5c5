// Stand-in for the media browser's shrunk service connection (MediaBrowserCompat's
// MediaServiceConnection): b is the browser it serves, a(name) says whether this connection is
// still the browser's current one, and logs the call it drops when not.
package android.support.v4.media;

import android.util.Log;

public class j_2 {
    public Object b;
    public boolean current = true;

    public boolean a(String funcName) {
        if (!current) {
            Log.i("MediaBrowserCompat", funcName + " for " + this + " with a connection that is no longer current");
        }
        return current;
    }
}
