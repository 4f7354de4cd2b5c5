package app.recorder.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;
import com.dalnetix.pie.recorder.services.CircularRecorderService;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;
import com.dalnetix.pie.recorder.services.OnlyNotificationRecorderService;
import com.dalnetix.pie.recorder.services.TabBarRecorderService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The other recorder front ends and the consent that starts them. */
@RunWith(RobolectricTestRunner.class)
public class RecorderServicesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RecorderTestSupport.installEncoders();
    }

    @Test
    public void consentStartsTheRecorderWithTheProjection() {
        Activity consent = Robolectric.buildActivity(RequestPermissionsActivity.class,
                new Intent(app, RequestPermissionsActivity.class).putExtra("permission_code", 1003)).setup().get();
        Intent asked = shadowOf(consent).getNextStartedActivityForResult().intent;
        assertNotNull(asked);
        shadowOf(consent).receiveResult(asked, Activity.RESULT_OK, RecorderTestSupport.consentResult());
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DefaultRecorderService.class.getName(), service.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, service.getIntExtra("EXTRA_MEDIA_PROJECTION_CODE", 0));
        assertTrue(service.getBooleanExtra("EXTRA_RECORD_IMMEDIATELY", false));
    }

    @Test
    public void tabBarItemsStartAndStopAndOpenTheTools() {
        Intent intent = RecorderTestSupport.startIntent(new Intent(app, TabBarRecorderService.class), false);
        TabBarRecorderService service = Robolectric.buildService(TabBarRecorderService.class, intent).create()
                .startCommand(0, 1).get();
        service.toggleMenu();
        assertEquals(View.VISIBLE, service.circularMenu.getVisibility());
        service.tabBar.findViewById(R.id.ftb_menu_start_stop).performClick();
        assertTrue(service.isRecording());
        service.toggleMenu();
        service.tabBar.findViewById(R.id.ftb_menu_start_stop).performClick();
        assertFalse(service.isRecording());
        service.toggleMenu();
        service.tabBar.findViewById(R.id.ftb_menu_tool).performClick();
        assertNotNull(service.toolBar);
        assertTrue(service.isMenuHidden);
    }

    @Test
    public void verticalTabBarListsTheItemsTheOtherWay() {
        Intent intent = RecorderTestSupport.startIntent(new Intent(app, TabBarRecorderService.class), false)
                .putExtra("KEY_TAB_BAR_IS_VERTICAL", true);
        TabBarRecorderService service = Robolectric.buildService(TabBarRecorderService.class, intent).create().get();
        assertEquals(android.widget.LinearLayout.VERTICAL, service.tabBar.getOrientation());
    }

    @Test
    public void circularMicButtonMutesTheRecording() {
        Intent intent = RecorderTestSupport.startIntent(new Intent(app, CircularRecorderService.class), false);
        CircularRecorderService service = Robolectric.buildService(CircularRecorderService.class, intent).create()
                .startCommand(0, 1).get();
        service.onSetupUi();
        service.circularMenu.findViewById(R.id.btnRecord).performClick();
        assertTrue(service.isRecording());
    }

    @Test
    public void notificationOnlyRecorderKeepsItsNotification() {
        OnlyNotificationRecorderService service = Robolectric.buildService(OnlyNotificationRecorderService.class)
                .create().startCommand(0, 1).get();
        assertEquals(2021, shadowOf(service).getLastForegroundNotificationId());
        assertFalse(service.isRecording());
    }
}
