/*
 * Robolectric tests for TabBarRecorderService with menu styles 2 (horizontal) and 3 (vertical),
 * and for CircularRecorderService with style 1. Each test sets the style preference and then
 * starts the service through the consent screen with code 1007. item() opens the menu by tapping
 * the bubble, asserts that the circular menu is visible, then clicks an entry of the tab bar. The
 * tests check recording state, the activities started, and which windows remain attached.
 */
package app.recorder.components;

import static app.recorder.components.RecorderTestSupport.startFromConsent;
import static app.recorder.components.RecorderTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.VideoSavedActivity;
import com.dalnetix.pie.recorder.services.CircularRecorderService;
import com.dalnetix.pie.recorder.services.TabBarRecorderService;
import com.facebook.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The tab-bar and circular recorders (menu styles 2, 3 and 1), started by the consent as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class RecorderServicesTest {
    private Application app;

    @Before
    public void setUp() {
        // The test H.264 and AAC encoders are installed before any recorder starts.
        app = RuntimeEnvironment.getApplication();
        RecorderTestSupport.installEncoders();
    }

    private TabBarRecorderService tabBar(int style) {
        // The style is written before the consent starts the service, so the service starts with
        // it.
        new AppPreferences(app).setMenuStyle(style);
        return startFromConsent(TabBarRecorderService.class, 1007);
    }

    private void item(TabBarRecorderService service, int id) {
        tap(service.binding);
        // Checking that the menu opened makes a missed tap fail here rather than as an ignored
        // click.
        assertEquals(View.VISIBLE, service.getCircularMenu().getVisibility());
        service.getTabBar().findViewById(id).performClick();
    }

    @Test
    public void tabBarItemsStartAndStopTheRecordingAndGoHome() {
        TabBarRecorderService service = tabBar(2);
        item(service, R.id.ftb_menu_start_stop);
        assertTrue(service.isRecording());
        // Starting from the menu also hides the menu.
        assertTrue(service.isMenuHidden);
        item(service, R.id.ftb_menu_start_stop);
        assertFalse(service.isRecording());
        // Stopping opens the saved-video screen; the orientation check confirms that style 2 is
        // horizontal.
        assertEquals(VideoSavedActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LinearLayout.HORIZONTAL, service.getTabBar().getOrientation());
        item(service, R.id.ftb_menu_home);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedToolHidesTheToolsBarNotTheBubbleAndClosingTakesEveryWindowOff() {
        // The window manager shadow lists the views currently added, used to check that each
        // window is taken off.
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(app.getSystemService(WindowManager.class));
        TabBarRecorderService service = tabBar(2);
        item(service, R.id.ftb_menu_tool);
        View tools = service.getToolsBinding().getRoot();
        // Picking the camera tool hides only the tools bar; the bubble stays visible.
        tools.findViewById(R.id.ftb_camera).performClick();
        assertEquals(View.GONE, tools.getVisibility());
        assertEquals(View.VISIBLE, service.binding.getVisibility());
        RecorderTestSupport.pressNotificationButton(R.id.btnClose);
        assertTrue(shadowOf(service).isStoppedBySelf());
        service.onDestroy(); // as the system does with a service that stopped itself
        // Each of the three windows (bubble, circular menu, tools bar) must be gone from the
        // window manager.
        for (View window : new View[]{service.binding, service.getCircularMenu(), tools}) {
            assertFalse(windows.getViews().contains(window));
        }
    }

    @Test
    public void verticalTabBarStyleLaysTheItemsOutVertically() {
        TabBarRecorderService service = tabBar(3);
        assertEquals(LinearLayout.VERTICAL, service.getTabBar().getOrientation());
    }

    @Test
    public void circularMenuRecordsAndItsMicButtonMutesTheMicrophone() {
        // The permission and the audio preference together make the recorder build a microphone
        // encoder once it records.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppPreferences prefs = new AppPreferences(app);
        prefs.setRecordAudio(true);
        prefs.setMenuStyle(1);
        RecorderTestSupport.pacedMicrophone();
        CircularRecorderService service = startFromConsent(CircularRecorderService.class, 1007);
        tap(service.binding);
        service.circularMenu.findViewById(R.id.btnRecord).performClick();
        assertTrue(service.isRecording());
        assertNotNull(service.micEncoder);
        // A second tap reopens the menu, and button5 mutes the microphone: both the service flag
        // and the encoder flag turn on.
        tap(service.binding);
        service.button5.performClick();
        assertTrue(service.micMuted);
        assertTrue(service.micEncoder.muted);
    }
}
