/*
 * Reacts to page selection in a ViewPager owned by an ImageViewFragment by asking the hosting
 * HomeActivity to load an ad if needed; the scroll callbacks do nothing.
 */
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
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageSelected(int position) {
        // requireActivity throws if the fragment is detached. A host that is not a HomeActivity is
        // skipped without error.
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
