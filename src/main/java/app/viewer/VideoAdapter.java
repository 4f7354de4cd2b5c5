/*
 * Concrete video-list adapter. It supplies the row layout that BindingAdapter inflates and holds
 * the five per-item action handlers that ActionClick dispatches to, plus the whole-row click
 * handler passed to the base class.
 */
package app.viewer;

import app.settings.VideoItemActionHandler;
import app.settings.VideoItemClickHandler;

import kotlin.jvm.functions.Function1;

import com.dalnetix.pie.recorder.R;

public final class VideoAdapter extends BindingAdapter {
    public final Function1 onDelete;
    public final Function1 onEditTitle;
    public final Function1 onEditVideo;
    public final Function1 onOpenOthers;
    public final Function1 onShare;
    /**
     * Read by onCreateViewHolder for each new row.
     */
    public final int layoutId = R.layout.item_video;

    public VideoAdapter(VideoItemClickHandler binder, VideoItemActionHandler onEditTitle, VideoItemActionHandler onDelete, VideoItemActionHandler onShare, VideoItemActionHandler onEditVideo, VideoItemActionHandler onOpenOthers) {
        super(binder);
        this.onEditTitle = onEditTitle;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onEditVideo = onEditVideo;
        this.onOpenOthers = onOpenOthers;
    }
}
