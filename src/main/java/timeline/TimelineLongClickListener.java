package timeline;

import android.view.View;

public final class TimelineLongClickListener implements View.OnLongClickListener {
    public final HorizontalTimelineAdapter adapter;
    public final int position;

    public TimelineLongClickListener(HorizontalTimelineAdapter adapter, int _position) {
        super();
        this.adapter = adapter;
        this.position = _position;
    }

    /**
     * Returning true consumes the long click, so no regular click fires after it.
     */
    @Override
    public final boolean onLongClick(View view) {
        // The item is looked up, but the long click is consumed without further action.
        MediaItem mediaItem = this.adapter.items.get(this.position);

        return true;
    }
}
