package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.dalnetix.pie.recorder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.ImagesFragment;
import app.settings.SettingsFragment;
import app.settings.VideoFragment;

/** Home shows the three tabs, one at a time. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends HomeTestSupport {

    private Fragment shown() {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void navigationSwitchesBetweenTheThreeTabs() {
        Menu menu = ((BottomNavigationView) home.findViewById(R.id.navigation)).getMenu();
        assertEquals(3, menu.size());
        assertTrue(shown() instanceof VideoFragment);
        selectTab(R.id.navigation_images);
        assertTrue(shown() instanceof ImagesFragment);
        selectTab(R.id.navigation_settings);
        assertTrue(shown() instanceof SettingsFragment);
        selectTab(R.id.navigation_videos);
        assertTrue(shown() instanceof VideoFragment);
        assertFalse(home.findViewById(R.id.container) == null);
    }
}
