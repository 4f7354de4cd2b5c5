package app.touch;

import android.content.Context;
import android.widget.OverScroller;

/** Stand-in for the touch image view library's scroller wrapper: holds the fling's OverScroller. */
public final class ScrollerHolder {
    public final OverScroller scroller;

    public ScrollerHolder(Context context) {
        scroller = new OverScroller(context);
    }
}
