/*
 * Starts the app the way the launcher does under Robolectric and checks the first-run path when
 * overlays are not allowed. The launcher activity is found by querying the package manager for
 * MAIN and LAUNCHER rather than by name, then built with that intent. With no ad loaded, idling
 * the looper sends the splash on to the EULA screen and finishes it, while its progress bar keeps
 * counting up.
 */
package com.dalnetix.pie.recorder.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ProgressBar;

import com.dalnetix.pie.recorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The start as Android runs it: the manifest's Application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void firstRunWithoutOverlayPermissionShowsTheSplashThenGoesToTheEula() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.dalnetix.pie.recorder.Application", app.getClass().getName());
        // Set before the activity is built, so its start sees overlay drawing as not allowed.
        ShadowSettings.setCanDrawOverlays(false);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first match is used; get(0) throws if the manifest declares no launcher activity for
        // the package.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Gives the intent an explicit component, like the one the launcher itself would send.
        launcher.setClassName(app.getPackageName(), found.get(0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();

        View bar = splash.findViewById(R.id.progress_ads);
        assertTrue(bar instanceof ProgressBar);
        // isShown is true only if the bar and every ancestor are visible and attached to a window.
        assertTrue(bar.isShown());

        // No ad fills: the app-open ad's failure is the way on.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dalnetix.pie.recorder.activities.eula.EulaActivity", next.getComponent().getClassName());
        // Finishing the splash keeps it out of the back stack behind the EULA screen.
        assertTrue(splash.isFinishing());
        // The bar counts up every 100 ms.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Ten 100 ms steps fit in one second, so at least 10; the check is >= because earlier
        // idling may already have advanced the bar.
        assertTrue(((ProgressBar) bar).getProgress() >= 10);
    }
}
