// Stand-in for the media browser's shrunk holder of its debug switch (MediaBrowserCompat.DEBUG):
// b says whether service connection events are logged. Off, as in release builds.
package android.support.v4.media;

public final class m_2 {
    public static boolean b = false;
}
