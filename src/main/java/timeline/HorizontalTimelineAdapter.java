/*
 * Shows one date group's media items as cards. onCreateViewHolder inflates
 * horizontal_timeline_layout into a HorizontalCardHolder. onBindViewHolder writes the item's name
 * and starts an ImageLoader request for its file path into the card image, and onViewRecycled
 * clears that image again. Click and long-click listeners are attached only once
 * TimelineConfig.controller is set.
 */
package timeline;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.image.ImageRequest;
import app.model.ImageFile;

import com.dalnetix.pie.recorder.R;

import java.io.File;
import java.util.ArrayList;

public final class HorizontalTimelineAdapter extends RecyclerView.Adapter {
    public ArrayList<MediaItem> items = new ArrayList();

    public HorizontalTimelineAdapter(ArrayList<? extends MediaItem> items) {
        super();
        // The caller's list is kept by reference, so later changes to it show here; null is
        // allowed and gives zero items.
        this.items = (ArrayList) items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        HorizontalCardHolder cardHolder = (HorizontalCardHolder) holder;
        View obj = (View) cardHolder.nameView;

        ArrayList<MediaItem> itmesArrays = this.items;
        StringBuilder stringBuilder = new StringBuilder();
        // Every item must be an ImageFile; any other MediaItem fails this cast with a
        // ClassCastException.
        stringBuilder.append(((ImageFile) itmesArrays.get(pos)).name);

        ((TextView) obj).setText(stringBuilder.toString());
        
        ImageFile mediaItem = (ImageFile) itmesArrays.get(pos);
     
        ImageLoader imageLoader = ImageLoader.getInstance();

        File file = new File(mediaItem.path);

        // Uri.fromFile gives a file-scheme Uri for the local path, which the request loads into
        // the card's image view.
        new ImageRequest(imageLoader, Uri.fromFile(file)).into(cardHolder.imageView);

        // Listeners are attached only when a controller exists because the image click handler
        // reads controller.activity without a null check.
        if (TimelineConfig.controller == null) {
            return;
        }

        View cardview = cardHolder.cardView;
        // New listeners capture pos on each bind, so a reused holder reports the position it
        // currently shows; kind 0 selects the image branch of TimelineClickListener.
        cardview.setOnClickListener(new TimelineClickListener(this, pos,0));
        cardview.setOnLongClickListener(new TimelineLongClickListener(this, pos));
    
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        HorizontalCardHolder cardHolder = (HorizontalCardHolder) holder;
        ImageView imageview = cardHolder.imageView;
        // Clearing the drawable keeps the previous item's image from appearing in the card when
        // the holder is reused.
        imageview.setImageDrawable(null);
     
    }

    @Override
    public final int getItemCount() {
        ArrayList<MediaItem> itemsList = this.items;

        int count;
        if (itemsList == null) {
            count = 0;
        } else {
            count = itemsList.size();
        }

        return count;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.horizontal_timeline_layout, parent, false);
        return new HorizontalCardHolder(view);
    }
}
