// Stand-in for the mapper that the data binding compiler generates (databinding-runtime and its
// compiler are not served): which class in app/databinding binds which layout. A layout without a
// binding class, or whose binding class is not in the build, binds to null as in the library.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

final class DataBinderMapper {

    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("activity_home", "app.databinding.MainBinding");
        BINDINGS.put("fragment_videos", "app.databinding.HomeBindingImpl");
        BINDINGS.put("fragment_setting", "app.databinding.RecorderSettingsBindingImpl");
        BINDINGS.put("fragment_image_view", "app.databinding.ViewPagerBinding");
        BINDINGS.put("item_image_viewpager", "app.databinding.PhotoViewerBinding");
        BINDINGS.put("item_video", "app.databinding.VideoItemBinding");
        BINDINGS.put("activity_video_player", "app.databinding.VideoPlayerBinding");
        BINDINGS.put("activity_remove_ads", "app.databinding.RemoveAdsBinding");
        BINDINGS.put("layout_draw_menu", "app.databinding.ImageEditorToolsBinding");
        BINDINGS.put("tab_bar_layout", "app.databinding.FoldingTabBarBinding");
        BINDINGS.put("layout_bubble", "app.databinding.BubbleBinding");
        BINDINGS.put("layout_overlay", "app.databinding.OverlayBinding");
        BINDINGS.put("layout_image_overlay", "app.databinding.ImageOverlayBinding");
        BINDINGS.put("layout_preview_notification", "app.databinding.PreviewNotificationBinding");
        BINDINGS.put("dialog_content", "app.databinding.ContentDialogBinding");
        BINDINGS.put("dialog_permission", "app.databinding.PermissionDialogBinding");
        BINDINGS.put("dialog_permission_request", "app.databinding.PermissionDialogBinding2");
        BINDINGS.put("item_share_image", "app.databinding.ShareImageBindingImpl");
        BINDINGS.put("activity_splash", "app.databinding.SplashBinding");
        BINDINGS.put("dialog_text_style", "app.databinding.TextStyleBinding");
        BINDINGS.put("layout_native_ad", "app.databinding.NativeAdBinding");
        BINDINGS.put("layout_edit_tools", "app.databinding.EditToolsBinding");
    }

    private DataBinderMapper() {
    }

    static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
        // Unlike the generated mapper, which throws on a missing or mismatched root tag, this stub
        // looks up the layout's resource entry name and never reads the tag.
        String className = BINDINGS.get(root.getResources().getResourceEntryName(layoutId));
        if (className == null) {
            return null;
        }
        Class<?> bindingClass;
        try {
            bindingClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            Constructor<?> constructor = bindingClass.getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(bindingComponent, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout with " + className, e);
        }
    }
}
