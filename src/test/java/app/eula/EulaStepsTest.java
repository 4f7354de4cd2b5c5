/*
 * Walks the first-run flow under Robolectric. start() launches MainActivity without overlay
 * permission and follows the intent it fires into EulaActivity. Each test then finds controls by
 * their shown text, clicks the nearest clickable ancestor and drains the main looper so the next
 * step renders. Permission and activity results are fed back by hand through the shadows. The last
 * test checks AskDrawOverlayPermissionActivity on its own.
 */
package app.eula;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import org.robolectric.Shadows;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.AskDrawOverlayPermissionActivity;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.MainActivity;
import com.dalnetix.pie.recorder.activities.SliderActivity;
import com.dalnetix.pie.recorder.activities.eula.EulaActivity;
import android.provider.Settings;
import app.ads.NativeAdHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The onboarding steps as a first run meets them: EulaActivity's policy, permission and
 * draw-over-apps screens (Compose on the view stand-in), and the way home once all is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class EulaStepsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A first run: MainActivity, without the overlay permission, goes on to the EULA it starts. */
    private ActivityController<EulaActivity> start() {
        // With overlay permission off, MainActivity is expected to start EulaActivity, which the
        // assertion below checks.
        ShadowSettings.setCanDrawOverlays(false);
        Robolectric.buildActivity(com.dalnetix.pie.recorder.activities.MainActivity.class).setup();
        // Running posted work first means any deferred start has happened before the next started
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(EulaActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<EulaActivity> c = Robolectric.buildActivity(EulaActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    private static View find(View v, String text) {
        // Searches the view tree depth-first for the first TextView whose text equals the string
        // exactly. It returns null if none matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Looks up the localized string and fails with that string as the message when no view shows
     * it. Otherwise it returns the view so it can be clicked.
     */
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
        // The agree, allow and next buttons are matched by their label in upper case. Locale.ROOT
        // keeps the casing the same whatever the test's locale.
        return app.getString(id).toUpperCase(Locale.ROOT);
    }

    private void toPermissionStep(Activity a) {
        click(find(a.getWindow().getDecorView(), upper(R.string.str_agree)));
    }

    @Test
    public void policyShowsWelcomeLinksPolicyAndAgreeLeadsToPermissions() {
        Activity a = start().get();
        shown(a, R.string.hi_there);
        shown(a, R.string.str_eula_welcome);
        click(shown(a, R.string.privacy_policy));
        // Only the link's action is checked, not where it points.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        toPermissionStep(a);
        shown(a, R.string.permission_require);
        shown(a, R.string.microphone);
        shown(a, R.string.notification);
    }

    @Test
    public void permissionAllowRequestsAudioAndGrantLeadsToDrawOverApps() {
        ActivityController<EulaActivity> c = start();
        Activity a = c.get();
        toPermissionStep(a);
        click(find(a.getWindow().getDecorView(), upper(R.string.str_allow)));
        // Allow is expected to ask for audio first and notifications second, in a single request.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[1]);
        // The result is delivered by hand: the shadow grants the permissions, then
        // onRequestPermissionsResult is called with all results granted under the recorded request
        // code.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // A pause and resume follow, as after the system prompt, before the Next label is searched
        // for.
        c.pause().resume();
        ShadowLooper.idleMainLooper();
        click(find(a.getWindow().getDecorView(), upper(R.string.exo_controls_next_description)));
        shown(a, R.string.str_allow_display_over);
    }

    @Test
    public void drawOverAppsShowsTheAdAndAllowOpensOverlaySettingThenMainOnResult() {
        ActivityController<EulaActivity> c = start();
        EulaActivity a = c.get();
        // A native ad view goes into the fourth slot before the steps, so the test can see the
        // draw-over-apps screen attach it.
        MaxNativeAdView ad = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.native_mopub).build(), a);
        a.getAdsManager().fourthView = ad;
        // Both permissions are granted ahead of time, so after agreeing the test goes straight to
        // Next without answering a request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        toPermissionStep(a);
        c.pause().resume();
        ShadowLooper.idleMainLooper();
        click(find(a.getWindow().getDecorView(), upper(R.string.exo_controls_next_description)));
        shown(a, R.string.str_allow_display_over);
        assertTrue(ad.isAttachedToWindow());
        click(find(a.getWindow().getDecorView(), upper(R.string.str_allow)));
        // Allow starts two activities for result, read in order: the slider guide first, then the
        // overlay settings screen.
        assertEquals(SliderActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Intent setting = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", setting.getAction());
        // Earlier starts are cleared, so the next started activity can only come from the settings
        // result.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(a).receiveResult(setting, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedAudioWithRationaleShowsDialogWhoseButtonOpensAppSettings() {
        // With a rationale set for the microphone, Allow is expected to show a dialog instead of
        // asking, so no request is recorded.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        Activity a = start().get();
        toPermissionStep(a);
        click(find(a.getWindow().getDecorView(), upper(R.string.str_allow)));
        assertNull(shadowOf(a).getLastRequestedPermission());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(find(dialog, app.getString(R.string.str_open_setting)));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void withOverlayAndAudioGrantedEulaGoesHomeAndFreesAdSlotsOnDestroy() {
        // With overlay and audio already granted, setup alone should start HomeActivity and finish
        // the EULA.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<EulaActivity> c = Robolectric.buildActivity(EulaActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(c.get().isFinishing());
        NativeAdHolder ads = c.get().getAdsManager();
        // A loader is placed in the second slot just before destroy, so the test can see destroy
        // clear it.
        ads.secondLoader = new MaxNativeAdLoader("unit", app);
        c.destroy();
        assertNull(ads.secondLoader);
    }

    @Test
    public void askDrawOverlayAllowOpensSettingThenMainOnceGrantedAndCancelCloses() {
        AskDrawOverlayPermissionActivity a = Robolectric.buildActivity(AskDrawOverlayPermissionActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS); // clicks are throttled for 500 ms
        a.findViewById(R.id.btnAllow).performClick();
        Intent setting = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, setting.getAction());
        // Overlay permission is turned on before a cancelled result arrives, and MainActivity is
        // still expected: the outcome follows the permission, not the result code.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(a).receiveResult(setting, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // A second instance checks that Cancel simply finishes the activity.
        AskDrawOverlayPermissionActivity b = Robolectric.buildActivity(AskDrawOverlayPermissionActivity.class).setup().get();
        b.findViewById(R.id.btnCancel).performClick();
        assertTrue(b.isFinishing());
    }
}
