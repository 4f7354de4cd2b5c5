/*
 * Base RecyclerView adapter that holds the backing item list and an optional three-argument click
 * handler used for whole-row clicks. The item count is the size of that list.
 */
package app.viewer;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;

import app.settings.VideoItemClickHandler;

import java.util.ArrayList;

public abstract class BaseAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final Function3 clickHandler;

    public BaseAdapter(VideoItemClickHandler videoItemClickHandler) {
        this.clickHandler = videoItemClickHandler;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
