package app.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalnetix.pie.recorder.activities.HomeActivity;

public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    public final ImageViewFragment owner;
    public HomePageChangeListener(ImageViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(int position) {

    }

    /**
     * Only c reacts. It asks the host to load an ad when the host is a HomeActivity and ignores
     * any other activity.
     */
    @Override
    public final void c() {
        FragmentActivity activity = owner.requireActivity();
        HomeActivity homeActivity = null;
        if (activity instanceof HomeActivity) {
            homeActivity = (HomeActivity) activity;
        }
        if (homeActivity != null) {
            homeActivity.loadAdIfNeeded();
        }
    }

}
