/*
 * Handles a click on one of two kinds of adapter, chosen by kind. Kind 0 casts the adapter to
 * HorizontalTimelineAdapter and opens the item at position in an ImageViewFragment over the home
 * activity. Any other kind casts it to e0_2, builds a t_2 from position, clamps it and passes it
 * to the adapter's p_2. The adapter passed in must match kind or onClick throws a
 * ClassCastException.
 */
package timeline;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger2;
import app.settings.ImageViewFragment;
import app.ui2.HomeActivityHolder;
import app.video.viewmodel.VideoListViewModel;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.google.android.material.datepicker.e0_2;
import com.google.android.material.datepicker.p_2;
import com.google.android.material.datepicker.t_2;

public final class TimelineClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * 0 selects the image branch; every other value selects the e0_2 branch.
     */
    public final int kind;

    public TimelineClickListener(RecyclerView.Adapter adapter, int _position, int kind) {
        this.kind =kind;
        this.adapter = adapter;
        this.position = _position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:{
                // Opens the clicked image in a new fragment on top of the home screen.
                HomeActivityHolder controller = TimelineConfig.controller;
                MediaItem mediaItem = ((HorizontalTimelineAdapter) adapter).items.get(position);

                Logger2.log("Click item image ==" + mediaItem);
                // controller is not null-checked here; HorizontalTimelineAdapter attaches this
                // listener only after TimelineConfig.controller is set. The item is handed over by
                // setting it on the activity's VideoListViewModel, not as a fragment argument.
                HomeActivity activity = controller.activity;
                ((VideoListViewModel) activity.getViewModel()).mediaItem = mediaItem;
                ImageViewFragment fragment = new ImageViewFragment();
                try {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    // add places the fragment in R.id.container above what is already there, and
                    // addToBackStack(null) lets Back remove it again.
                    transaction.add(R.id.container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } catch (Exception e) {
                    // A failed transaction is ignored.
                }
                break;
            }
            default:{
                // Keeps the picked month within the calendar bounds before selecting it.
                t_2 medDate = t_2.a(this.position, ((e0_2) adapter).i.d.b);
                
                // The checks compare medDate.a with the .a of c.a and c.b: a value below c.a
                // becomes c.a, one above c.b becomes c.b, and an equal one is kept.
                p_2 materialCalendar =((e0_2)adapter).i;
                
                if (medDate.a.compareTo(materialCalendar.c.a.a) < 0) {
                    medDate = materialCalendar.c.a;
                } else if (medDate.a.compareTo(materialCalendar.c.b.a) > 0) {
                    medDate = materialCalendar.c.b;
                }

                materialCalendar.j(medDate);
                materialCalendar.k(1);
               
                break;
            }
        }
    }
}
