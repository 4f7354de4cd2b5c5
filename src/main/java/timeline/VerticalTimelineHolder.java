/*
 * Finds the time text and nested RecyclerView of one vertical timeline row, hides the header text,
 * styles the time text and the indicator from TimelineConfig, and gives the nested list a
 * three-column grid.
 */
package timeline;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetix.pie.recorder.R;

public final class VerticalTimelineHolder extends RecyclerView.ViewHolder {
    public final TextView timeText;
    public final RecyclerView horizontalList;
    

    public VerticalTimelineHolder(VerticalTimelineAdapter adapter, View _view) {
        super(_view);
        
        View timelineTime = _view.findViewById(R.id.tv_timeline_time);

        this.timeText = (TextView) timelineTime;

        // Visibility 4 is View.INVISIBLE, so the header keeps its space in the layout while not
        // shown.
        View headertext = _view.findViewById(R.id.tv_timeline_header);
        ((TextView) headertext).setVisibility(4);

        View timelineIndicator = (RelativeLayout) _view.findViewById(R.id.container_timeline_indicator);
        View timelineIndicatorLine = _view.findViewById(R.id.tv_timeline_indicator_line);

        int color = Color.parseColor(TimelineConfig.timeTextColor);

        this.timeText.setTextColor(color);
        this.timeText.setTextSize((float) TimelineConfig.timeTextSize);

        timelineIndicator.setBackgroundColor(Color.parseColor(TimelineConfig.indicatorBackgroundColor));
        
        View listtimline = _view.findViewById(R.id.rv_horizontal_timeline);
        
        this.horizontalList = (RecyclerView) listtimline;

       
        // GridLayoutManager here scrolls vertically, so a row's cards fill three columns and wrap
        // onto new lines instead of scrolling sideways.
        this.horizontalList.setLayoutManager((RecyclerView.LayoutManager)((new GridLayoutManager(adapter.context, 3) )));
    }
}
