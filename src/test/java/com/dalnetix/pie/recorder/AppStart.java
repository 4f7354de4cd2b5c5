/*
 * Launches the app under Robolectric as the launcher would and prints the visible view tree of
 * each screen, following activity starts from one screen to the next. start() resolves the
 * launcher activity through the package manager, builds and sets it up, and advances the main
 * looper so delayed work runs. It then prints the decor view through print() and reads the next
 * started activity within the app's package as the next screen.
 */
package com.dalnetix.pie.recorder;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app under Robolectric as Android would (the manifest's Application, then its
 * launcher activity, then each activity that one starts) and prints what each screen shows.
 * Run with: mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // setPackage limits the query to this app's own launcher activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // Takes the first resolved launcher, so an empty list throws IndexOutOfBoundsException and
        // fails the run; setClassName turns the broad MAIN intent into an explicit one that
        // Class.forName below can load.
        Intent next = main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        // Visits at most four screens, so activities that keep starting each other still end the
        // run; the loop also stops as soon as a screen starts nothing.
        for (int screen = 0; screen < 4 && next != null; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Advances the main looper six seconds so posted and delayed messages run before the
            // tree is printed and before started activities are read.
            ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
            System.out.println("== Screen: " + type.getName());
            print(activity.getWindow().getDecorView(), 1);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component or aimed at another package are printed and skipped,
            // because their class could not be loaded and built here; the next queued start is
            // read instead.
            while (next != null && (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))) {
                System.out.println("   started outside the app: " + next);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) System.out.println("   starts " + next.getComponent().getClassName());
        }
    }

    private static void print(View view, int depth) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so only what the
        // screen shows is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids missing from the resources, such as generated
            // ones, and the raw number is printed instead.
            try { id = " #" + view.getResources().getResourceEntryName(view.getId()); } catch (RuntimeException e) { id = " #" + view.getId(); }
        }
        // Also matches TextView subclasses such as buttons and edit texts, whose text is printed
        // in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
