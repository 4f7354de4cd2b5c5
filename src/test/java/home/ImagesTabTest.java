/*
 * Opens the images tab over the two screenshots written by HomeTestSupport and checks how they are
 * grouped, how the viewer's buttons act on them and what happens when media permission is refused.
 * Grouping is read from TimelineConfig's static dateGroups and groupedItems, while the viewer is
 * driven through pages of a ViewPager found by tag. Lists and the pager are measured and laid out
 * by hand before view holders or pages are looked up.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.settings.ImageViewFragment;
import timeline.TimelineConfig;

/** The images tab: the two screenshots grouped by day, the viewer over them, the permission flow. */
@RunWith(RobolectricTestRunner.class)
public class ImagesTabTest extends HomeTestSupport {

    /**
     * An exact 1080x1920 measure and layout makes the RecyclerView or pager create its children;
     * findViewHolderForAdapterPosition returns null for a position that was never laid out.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Laid out on each call so that rows bound since the last call exist.
     */
    private RecyclerView days() {
        RecyclerView days = home.findViewById(R.id.rv_vertical_timeline);
        layout(days);
        return days;
    }

    @Test
    public void screenshotsAreGroupedByDay() {
        selectTab(R.id.navigation_images);
        // Two groups because the screenshots were written two days apart.
        assertEquals(2, TimelineConfig.dateGroups.size());
        assertEquals(2, days().getAdapter().getItemCount());
        // Newest day first: group 0 holds the screenshot written now and group 1 the one from two
        // days ago.
        assertEquals(newScreenshot, ((app.model.ImageFile) TimelineConfig.groupedItems.get(TimelineConfig.dateGroups.get(0)).get(0)).file);
        assertEquals(oldScreenshot, ((app.model.ImageFile) TimelineConfig.groupedItems.get(TimelineConfig.dateGroups.get(1)).get(0)).file);
    }

    @Test
    public void viewerGoesNextSharesDeletesAndBack() {
        selectTab(R.id.navigation_images);
        // Each day row holds its own horizontal list of cards, which has to be laid out separately
        // before its first card exists.
        RecyclerView cards = days().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_horizontal_timeline);
        layout(cards);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.timeline_obj_cardview).performClick();
        idle();
        List<Fragment> shown = home.getSupportFragmentManager().getFragments();
        // The viewer is expected as the most recently added fragment.
        assertTrue(shown.get(shown.size() - 1) instanceof ImageViewFragment);
        ViewPager pager = home.findViewById(R.id.viewPager);
        layout(pager);
        assertEquals(0, pager.getCurrentItem());

        // Pages carry their position as tag; the forward button on page 0 moves to page 1.
        pager.findViewWithTag(0).findViewById(R.id.ivForwardPhoto).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());

        // Sharing goes through a chooser, whose EXTRA_INTENT holds the send intent with the image
        // type.
        pager.findViewWithTag(1).findViewById(R.id.ivSharePhoto).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());

        pager.findViewWithTag(1).findViewById(R.id.ivOpenOthers).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Page 1 shows the older screenshot, so the view intent's URI ends with its file name.
        assertTrue(view.getData().toString().endsWith(oldScreenshot.getName()));

        pager.findViewWithTag(1).findViewById(R.id.ivDeletePhoto).performClick();
        // Deleting asks first; the dialog's positive button confirms.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        idle();
        // Only the file on the current page is removed.
        assertFalse(oldScreenshot.exists());
        assertTrue(newScreenshot.exists());

        // After the delete the pager has a single page, tag 0, and its back button closes the
        // viewer.
        pager.findViewWithTag(0).findViewById(R.id.ivBackPhoto).performClick();
        idle();
        shown = home.getSupportFragmentManager().getFragments();
        assertFalse(shown.get(shown.size() - 1) instanceof ImageViewFragment);
        // Leaving the viewer brings the bottom navigation back.
        assertEquals(View.VISIBLE, home.findViewById(R.id.navigation).getVisibility());
    }

    @Test
    public void permissionDeniedForGoodLeadsToTheAppSettings() {
        // Both media permissions are refused and the screenshots removed, so the tab has nothing
        // it may list.
        shadowOf(app).denyPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        oldScreenshot.delete();
        newScreenshot.delete();
        selectTab(R.id.navigation_images);
        // Pausing and resuming runs the tab's resume-time permission check again, which shows the
        // denied layout.
        controller.pause().resume();
        idle();
        // requireView throws if the images fragment has no view, rather than returning null.
        View images = home.getSupportFragmentManager().findFragmentByTag(HomeActivity.TAG_IMAGES).requireView();
        assertEquals(View.VISIBLE, images.findViewById(R.id.layoutDeniedPermission).getVisibility());

        images.findViewById(R.id.btnAllow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals("android.permission.READ_MEDIA_IMAGES", request.requestedPermissions[0]);
        // Robolectric records the request without answering it, so the activity's callback is
        // called directly with -1, PackageManager.PERMISSION_DENIED.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        idle();
        // After the denial a dialog offers the app settings; its positive button opens them.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The details page is addressed by a package: URI naming this app.
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
    }
}
