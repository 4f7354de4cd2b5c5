/*
 * Uses the Home screen started by HomeTestSupport to check that the bottom navigation shows one
 * tab's fragment at a time, that the toolbar's buttons launch the matching activity or services,
 * and that camera permission is asked for when missing. Started services are only recorded by
 * Robolectric, so the test builds and starts them from the recorded intents and then checks that
 * the button backgrounds changed.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.RemoveAdsActivity;
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;
import com.dalnetix.pie.recorder.services.BrushService;
import com.dalnetix.pie.recorder.services.CameraService;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.ImagesFragment;
import app.settings.SettingsFragment;
import app.settings.VideoFragment;

/** Home shows the three tabs, one at a time, and its toolbar buttons start what they name. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends HomeTestSupport {

    /**
     * Returns the first fragment that isn't hidden, or null if all are; this relies on tabs being
     * switched by hiding and showing fragments, so one visible fragment identifies the tab.
     */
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
        // selectTab clicks the item and idles the main looper, so the fragment transaction has run
        // before shown() looks.
        selectTab(R.id.navigation_images);
        assertTrue(shown() instanceof ImagesFragment);
        selectTab(R.id.navigation_settings);
        assertTrue(shown() instanceof SettingsFragment);
        selectTab(R.id.navigation_videos);
        assertTrue(shown() instanceof VideoFragment);
        assertFalse(home.findViewById(R.id.container) == null);
    }

    private int background(int id) {
        // Compares the drawable resource the background was created from, not its pixels.
        return shadowOf(home.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void toolbarOpensRemoveAdsAndStartsCameraAndBrush() {
        home.findViewById(R.id.ivVip).performClick();
        // getNextStartedActivity consumes the intent it returns, so each later call sees only what
        // was started after it.
        assertEquals(RemoveAdsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.ivCamera).performClick();
        Intent camera = shadowOf(home).getNextStartedService();
        assertEquals(CameraService.class.getName(), camera.getComponent().getClassName());
        // The service is created and given a start command by hand, flags 0 and start id 1,
        // because the recorded startService did not run it.
        Robolectric.buildService(CameraService.class, camera).create().startCommand(0, 1);
        // Idling lets the service's state change reach the button before its background is read.
        idle();
        assertEquals(R.drawable.bg_circle_active, background(R.id.ivCamera));

        // Checking the brush as inactive first shows that the later active state comes from
        // starting BrushService.
        assertEquals(R.drawable.bg_circle_inactive, background(R.id.ivBrush));
        home.findViewById(R.id.ivBrush).performClick();
        Intent brush = shadowOf(home).getNextStartedService();
        assertEquals(BrushService.class.getName(), brush.getComponent().getClassName());
        Robolectric.buildService(BrushService.class, brush).create().startCommand(0, 1);
        idle();
        assertEquals(R.drawable.bg_circle_active, background(R.id.ivBrush));
    }

    @Test
    public void cameraWithoutPermissionAsksForIt() {
        // CAMERA was granted in setup, so it is denied here for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.ivCamera).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), intent.getComponent().getClassName());
        // The permission screen gets 1004 as its code; the default 0 would mean the extra was
        // missing.
        assertEquals(1004, intent.getIntExtra("permission_code", 0));
        // No service is started until the permission is granted.
        assertNull(shadowOf(home).getNextStartedService());
    }
}
