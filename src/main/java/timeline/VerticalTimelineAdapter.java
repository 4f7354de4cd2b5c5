/*
 * Lists one row per label in TimelineConfig.dateGroups; each row shows the label and a nested list
 * of that label's items from groupedItems. Each bind sets a new HorizontalTimelineAdapter on the
 * row's nested list. The context kept here is used by VerticalTimelineHolder for the nested grid.
 */
package timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetix.pie.recorder.R;

import java.util.ArrayList;

public final class VerticalTimelineAdapter extends RecyclerView.Adapter {
    public final Context context;

    @Override
    public final int getItemCount() {
        // The count comes from the shared dateGroups list, so changes to that list show only after
        // this adapter is notified.
        int count = TimelineConfig.dateGroups.size();
        return count;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.vertical_timeline_layout, parent, false);
        return new VerticalTimelineHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VerticalTimelineHolder timelineHolder = (VerticalTimelineHolder) holder;
        TextView timeView = timelineHolder.timeText;
        ArrayList dateGroups = TimelineConfig.dateGroups;
        timeView.setText((CharSequence)dateGroups.get(position));
        // A label missing from groupedItems yields a null list, which the horizontal adapter
        // reports as zero items.
        HorizontalTimelineAdapter horizontalAdapter = new HorizontalTimelineAdapter((ArrayList)TimelineConfig.groupedItems.get(TimelineConfig.dateGroups.get(position)));
        timelineHolder.horizontalList.setAdapter((RecyclerView.Adapter)horizontalAdapter);
    }

    public VerticalTimelineAdapter(Context context) {
        super();
        this.context = context;
    }
}
