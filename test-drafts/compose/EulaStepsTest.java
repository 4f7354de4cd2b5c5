package app.eula;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dalnetix.pie.recorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The onboarding steps as a first run meets them: EulaActivity's policy, permission and
 * draw-over-apps screens (Compose on the view stand-in), then the slider guide.
 */
@RunWith(RobolectricTestRunner.class)
public class EulaStepsTest {
    private static final String EULA = "com.dalnetix.pie.recorder.activities.eula.EulaActivity";
    private static final String SLIDER = "com.dalnetix.pie.recorder.activities.SliderActivity";

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<? extends Activity> start(String name) throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<? extends Activity> c =
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private View shown(Activity a, int id) {
        View v = find(a.getWindow().getDecorView(), app.getString(id));
        assertNotNull(app.getString(id), v);
        return v;
    }

    private static void click(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private String upper(int id) {
        return app.getString(id).toUpperCase(Locale.ROOT);
    }

    private void toPermissionStep(Activity a) {
        click(find(a.getWindow().getDecorView(), upper(R.string.str_agree)));
    }

    @Test
    public void policyShowsWelcomeLinksPolicyAndAgreeLeadsToPermissions() throws Exception {
        Activity a = start(EULA).get();
        shown(a, R.string.hi_there);
        shown(a, R.string.str_eula_welcome);
        click(shown(a, R.string.privacy_policy));
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        toPermissionStep(a);
        shown(a, R.string.permission_require);
        shown(a, R.string.microphone);
    }

    @Test
    public void permissionAllowRequestsAudioAndGrantLeadsToDrawOverApps() throws Exception {
        ActivityController<? extends Activity> c = start(EULA);
        Activity a = c.get();
        toPermissionStep(a);
        click(find(a.getWindow().getDecorView(), upper(R.string.str_allow)));
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        c.pause().resume();
        ShadowLooper.idleMainLooper();
        click(find(a.getWindow().getDecorView(), upper(R.string.exo_controls_next_description)));
        shown(a, R.string.str_allow_display_over);
    }

    @Test
    public void drawOverAppsAllowOpensOverlaySettingAndSliderGuide() throws Exception {
        ActivityController<? extends Activity> c = start(EULA);
        Activity a = c.get();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        toPermissionStep(a);
        c.pause().resume();
        ShadowLooper.idleMainLooper();
        click(find(a.getWindow().getDecorView(), upper(R.string.exo_controls_next_description)));
        click(find(a.getWindow().getDecorView(), upper(R.string.str_allow)));
        Intent setting = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", setting.getAction());
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(SLIDER, guide.getComponent().getClassName());
    }

    @Test
    public void sliderGuideFlipsItsSwitchAndCloses() throws Exception {
        Activity a = start(SLIDER).get();
        SwitchCompat toggle = (SwitchCompat) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.switchOverlay);
        boolean before = toggle.isChecked();
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(before != toggle.isChecked());
        ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(a.isFinishing());
    }
}
