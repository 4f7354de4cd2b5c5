/*
 * Base fragment that inflates the subclass's layout and fills its rv_vertical_timeline
 * RecyclerView with a VerticalTimelineAdapter over the date groups in TimelineConfig. Subclasses
 * supply only getLayoutResId, and that layout must contain the RecyclerView, or the setup in
 * onViewCreated throws a NullPointerException.
 */
package timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetix.pie.recorder.R;

public abstract class TimelineFragment extends Fragment {
    public RecyclerView recyclerView;
    public VerticalTimelineAdapter adapter;
    
    public abstract int getLayoutResId();
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View timelineView = view.findViewById(R.id.rv_vertical_timeline);
        RecyclerView recyclerview = (RecyclerView)timelineView;
        this.recyclerView = recyclerview;
        // This layout manager is replaced below by one built from getActivity(), so only the
        // second one takes effect.
        recyclerview.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.getContext())));
        Context context = this.getContext();
        // The adapter reads TimelineConfig at count and bind time, so the groups should be filled
        // before the list lays out.
        VerticalTimelineAdapter verticaladapter = new VerticalTimelineAdapter(context);
        this.adapter = verticaladapter;
        recyclerview.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.getActivity())));
        recyclerview.setAdapter((RecyclerView.Adapter) this.adapter);
    }
}
