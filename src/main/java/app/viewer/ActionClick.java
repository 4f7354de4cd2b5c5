/*
 * Turns one of a video row's action buttons into a no-argument callback: invoke reads the stored
 * action code and passes the stored FileInfo to the matching handler on the stored VideoAdapter,
 * then returns Unit. BindingAdapter.onBindViewHolder builds one instance per button, with codes 0
 * through 4.
 */
package app.viewer;

import kotlin.Unit;

import app.model.FileInfo;

import kotlin.jvm.functions.Function0;

public final class ActionClick implements Function0 {
    public final VideoAdapter adapter;
    public final FileInfo item;
    public final int action;

    public ActionClick(VideoAdapter adapter, FileInfo item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Unit latr = Unit.INSTANCE;
        int action = this.action;
        FileInfo item = this.item;
        VideoAdapter adapter = this.adapter;
        // Codes 0 to 3 select edit title, delete, share and edit video. Any other value, including
        // the 4 used for the open-others button, goes to onOpenOthers.
        switch (action) {
            case 0:
                adapter.onEditTitle.invoke(item);
                return latr;
            case 1:
                adapter.onDelete.invoke(item);
                return latr;
            case 2:
                adapter.onShare.invoke(item);
                return latr;
            case 3:
                adapter.onEditVideo.invoke(item);
                return latr;
            default:
                adapter.onOpenOthers.invoke(item);
                return latr;
        }
    }
}
