// Stand-in for the Tappx SDK's video player view (not in the tree), written from VideoCompletionListener.
package com.tappx.ads;

import android.content.Context;
import android.widget.VideoView;

/** The view that plays a VAST ad's video. */
public class PlaybackView extends VideoView {
    public PlaybackView(Context context) {
        super(context);
    }
}
