package home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.MainActivity;
import com.dalnetix.pie.recorder.activities.eula.EulaActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import storage.StoragePaths;

/**
 * Starts Home as the app does on a first run (launcher, terms screen, permissions granted, Home),
 * with two recordings in the recordings folder (one from two days ago, one from an hour ago) and
 * two screenshots in the screenshots folder (two days ago and now).
 */
public abstract class HomeTestSupport {
    public static final long DAY = 24L * 60 * 60 * 1000;

    protected Application app;
    protected File oldRecording;
    protected File newRecording;
    protected File oldScreenshot;
    protected File newScreenshot;
    protected ActivityController<HomeActivity> controller;
    protected HomeActivity home;

    @Before
    public void placeFilesAndStart() throws Exception {
        // Robolectric's spinner otherwise calls the selection listener itself on setSelection, and
        // the real one fires again: the app's own first-selection rules would see two callbacks.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.POST_NOTIFICATIONS", "android.permission.BLUETOOTH_CONNECT");
        // On a device the public folders lie under the external storage root; make Robolectric's agree.
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.primaryDir).getParentFile().getParentFile().toPath());
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        long now = System.currentTimeMillis();
        oldRecording = write(new File(StoragePaths.primaryDir, "rec_old.mp4"), now - 2 * DAY, null);
        newRecording = write(new File(StoragePaths.primaryDir, "rec_new.mp4"), now - DAY / 24, null);
        oldScreenshot = write(new File(StoragePaths.screenshotDir, "Screenshot_old.png"), now - 2 * DAY, Color.RED);
        newScreenshot = write(new File(StoragePaths.screenshotDir, "Screenshot_new.png"), now, Color.BLUE);
        // Android creates the manifest's providers (Picasso's among them) as the process starts;
        // Robolectric does so only on first use.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        // The app's own way in on a first run: the launcher activity opens the terms screen, which
        // opens Home once the overlay and audio permissions are granted.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent eula = shadowOf(app).getNextStartedActivity();
        assertEquals(EulaActivity.class.getName(), eula.getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(EulaActivity.class, eula).setup();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        home = controller.get();
        idle();
    }

    private static File write(File file, long time, Integer color) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (color == null) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            } else {
                Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        file.setLastModified(time);
        return file;
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    protected void selectTab(int itemId) {
        home.findViewById(itemId).performClick();
        idle();
    }

    /** The row of the video list at position, laid out. */
    protected View videoRow(int position) {
        RecyclerView list = home.findViewById(com.dalnetix.pie.recorder.R.id.rcvVideo);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
