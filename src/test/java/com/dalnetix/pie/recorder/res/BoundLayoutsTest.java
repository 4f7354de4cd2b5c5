/*
 * Inflates the app's layouts under Robolectric with the app theme and checks the parts other code
 * depends on. For data-bound layouts it checks three things: DataBindingUtil returns the expected
 * generated binding class, the root view carries that binding, and every non-static View field the
 * binding classes declare was filled. Plain layouts are inflated directly and searched for each id
 * the code looks up. The settings binding is also compared, field by field, with what findViewById
 * finds. All three tests use the one themed inflater.
 */
package com.dalnetix.pie.recorder.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.RecorderSettingsBinding;

/** Each bound layout inflates through its binding class with every view the binding holds. */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

    /**
     * Wrapping the application in AppTheme lets layouts that use theme attributes resolve them
     * while inflating; JUnit builds a new instance for each test, so each test gets its own
     * inflater.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private ViewDataBinding inflate(int layoutId) {
        // A null parent with attachToRoot false gives a detached root, so the binding is built
        // from the layout alone; DataBindingUtil picks the generated class from the layout id.
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

    @Test
    public void everyBoundLayoutFillsItsBinding() throws Exception {
        // Insertion order is kept, so layouts are checked in the listed order and the first
        // failure stops the test; each key is a layout id and each value the exact runtime class
        // name its binding must have.
        Map<Integer, String> layouts = new LinkedHashMap<>();
        layouts.put(R.layout.fragment_setting, "app.databinding.RecorderSettingsBindingImpl");
        layouts.put(R.layout.activity_remove_ads, "app.databinding.RemoveAdsBinding");
        layouts.put(R.layout.fragment_videos, "app.databinding.HomeBindingImpl");
        layouts.put(R.layout.layout_native_ad, "app.databinding.NativeAdBinding");
        layouts.put(R.layout.activity_home, "app.databinding.MainBinding");
        layouts.put(R.layout.fragment_image_view, "app.databinding.ViewPagerBinding");
        layouts.put(R.layout.activity_video_player, "app.databinding.VideoPlayerBinding");
        layouts.put(R.layout.dialog_text_style, "app.databinding.TextStyleBinding");
        layouts.put(R.layout.layout_draw_menu, "app.databinding.ImageEditorToolsBinding");
        layouts.put(R.layout.layout_bubble, "app.databinding.BubbleBinding");
        layouts.put(R.layout.layout_overlay, "app.databinding.OverlayBinding");
        layouts.put(R.layout.layout_image_overlay, "app.databinding.ImageOverlayBinding");
        layouts.put(R.layout.layout_preview_notification, "app.databinding.PreviewNotificationBinding");
        layouts.put(R.layout.dialog_content, "app.databinding.ContentDialogBinding");
        layouts.put(R.layout.dialog_permission, "app.databinding.PermissionDialogBinding");
        layouts.put(R.layout.dialog_permission_request, "app.databinding.PermissionDialogBinding2");
        layouts.put(R.layout.activity_splash, "app.databinding.SplashBinding");
        layouts.put(R.layout.layout_edit_tools, "app.databinding.EditToolsBinding");
        for (Map.Entry<Integer, String> entry : layouts.entrySet()) {
            ViewDataBinding binding = inflate(entry.getKey());
            // An exact name match, so a layout bound to another generated class fails even if that
            // class shares a supertype; for the settings layout the runtime class is the Impl
            // class, which code later casts to RecorderSettingsBinding.
            assertEquals(entry.getValue(), binding.getClass().getName());
            // Data binding stores the binding on its root under the dataBinding tag; assertSame
            // requires that tag to hold this very instance, so the root maps back to it.
            assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
            // Walks from the runtime class up to, but not including, ViewDataBinding, so View
            // fields declared in an Impl class and in its generated parent are both checked; the
            // loop ends because every binding returned here extends ViewDataBinding.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Only instance fields whose declared type is View or a subclass count; static
                    // fields hold no per-binding view and are skipped.
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        // The failure message is the binding class name plus the field name, which
                        // points straight at the view the layout failed to supply.
                        assertNotNull(entry.getValue() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void unboundLayoutsHoldTheViewsTheCodeLooksUp() {
        // Each row is a layout id followed by the view ids to find in it; a row with only the
        // layout id, like the last one, just has to inflate without throwing.
        int[][] layouts = {
            {R.layout.activity_main, R.id.progress_ads},
            {R.layout.fragment_images, R.id.rv_vertical_timeline, R.id.layoutDeniedPermission, R.id.btnAllow},
            {R.layout.vertical_timeline_layout, R.id.tv_timeline_time, R.id.tv_timeline_header,
                R.id.container_timeline_indicator, R.id.tv_timeline_indicator_line, R.id.rv_horizontal_timeline},
            {R.layout.horizontal_timeline_layout, R.id.timeline_obj_cardview, R.id.iv_horizontal_card_image,
                R.id.tv_timeline_horizontal_card_name},
            {R.layout.layout_slider, R.id.switchOverlay},
            {R.layout.md_dialog_stub_input, R.id.md_input_layout},
            {R.layout.native_mopub, R.id.native_title, R.id.native_text, R.id.native_main_image, R.id.native_cta,
                R.id.native_icon_image, R.id.native_sponsored_text_view},
            {R.layout.native_video_ads, R.id.native_title, R.id.native_text, R.id.native_main_image, R.id.native_cta,
                R.id.native_icon_image, R.id.native_sponsored_text_view},
            {R.layout.activity_askr_draw_overlay_permission},
        };
        for (int[] layout : layouts) {
            View root = inflater.inflate(layout[0], null, false);
            for (int i = 1; i < layout.length; i++) {
                // The failure message is the id's resource entry name rather than its number;
                // findViewById searches the whole inflated tree, root included.
                assertNotNull(root.getResources().getResourceEntryName(layout[i]), root.findViewById(layout[i]));
            }
        }
    }

    @Test
    public void settingsBindingHoldsTheViewsOfItsIds() {
        // The cast holds because the runtime class checked in the first test, the Impl class, is a
        // RecorderSettingsBinding.
        RecorderSettingsBinding binding = (RecorderSettingsBinding) inflate(R.layout.fragment_setting);
        View root = binding.getRoot();
        // assertSame, not assertEquals: each binding field must be the very view in the tree. The
        // promoteLiLyLayout id lands in layoutPromoteLi, so binding field names don't always
        // follow the ids.
        assertSame(root.findViewById(R.id.sp_resolution), binding.spResolution);
        assertSame(root.findViewById(R.id.switch_show_text), binding.switchShowText);
        assertSame(root.findViewById(R.id.promoteLiLyLayout), binding.layoutPromoteLi);
        assertSame(root.findViewById(R.id.native_ad_container), binding.layoutNativeAd);
        // The array is read through the spinner's own context, so its length of 9 is checked
        // against the resources that view actually sees.
        assertEquals(9, binding.spQuality.getContext().getResources().getStringArray(R.array.quality_array).length);
    }
}
