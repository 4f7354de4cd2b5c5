/*
 * Finds the name text, card and image views of one inflated horizontal timeline card once, so the
 * adapter can bind without repeated lookups, and styles the name text at creation.
 */
package timeline;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetix.pie.recorder.R;

public final class HorizontalCardHolder extends RecyclerView.ViewHolder {
   
    public final TextView nameView;

    public final CardView cardView;

    public final ImageView imageView;

    public HorizontalCardHolder(View view) {
        super(view);
        // The layout must contain these three ids with matching view types; a missing name view
        // makes the styling below throw a NullPointerException.
        View timeline = view.findViewById(R.id.tv_timeline_horizontal_card_name);

        this.nameView = (TextView) timeline;
        this.cardView = (CardView) view.findViewById(R.id.timeline_obj_cardview);
        this.imageView = (ImageView) view.findViewById(R.id.iv_horizontal_card_image);
        
        // These values match cardTextSize, cardTextColor and cardBackgroundColor in TimelineConfig
        // but are written as literals, so a change there does not reach this holder.
        this.nameView.setTextSize((float) 18);
        this.nameView.setTextColor(Color.parseColor("#ffffff"));
        this.nameView.setBackgroundColor(Color.parseColor("#dc252525"));
    }
}
