/*
 * Creates ad sessions and video event handlers around an SdkInitializer obtained for the
 * application context. The constructor runs initialize once per factory, and each method fetches
 * the initializer again through getInstance rather than keeping it in a field.
 */
package com.tappx.ads;

import android.content.Context;
import android.widget.VideoView;

import java.util.ArrayList;

public class VideoAdFactory {

    private final Context context;

    public VideoAdFactory(Context context) {
        this.context = context.getApplicationContext();
        initSdk();
    }

    public void initSdk() {
        SdkInitializer initializer = SdkInitializer.getInstance(this.context);
        initializer.initialize();
    }

    public AdSessionProvider createSession(BaseWebView parent) {
        SdkInitializer initializer = SdkInitializer.getInstance(this.context);
        WebAdSession session = new WebAdSession(initializer, parent);
        return new WebAdSessionProvider(parent, session);
    }

    public VideoAdEvents createVideoEvents(VideoView videoView, ArrayList<VideoAdItem> items) {
        // An empty item list yields a no-op listener instead of a VideoAdImpl, so callers always
        // receive a usable VideoAdEvents.
        if (!items.isEmpty()) {
            SdkInitializer initializer = SdkInitializer.getInstance(this.context);
            VideoAdImpl videoAd = new VideoAdImpl(initializer, videoView, items);
            return new VideoAdEventForwarder(videoAd);
        } else {
            return new EmptyAdListener();
        }
    }

    public String resolve(String rawUrl) {
        SdkInitializer initializer = SdkInitializer.getInstance(this.context);
        return initializer.resolve(rawUrl);
    }
}
