/*
 * Handles clicks for a folding tab bar or, for any other type, hands the click to a static
 * handler. With type 0 the menu item is sent to the bar's click listener, which must be a
 * ServiceCallback. Its action decides the menu: action 0 is the tools menu run by a
 * ScreenRecorderService, and any other action is the main menu run by a TabBarRecorderService.
 * After that the bar's selection moves to the clicked icon, whether or not a listener was set.
 */
package app.animation;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.eula.ContentLambda;
import app.eula.OverlayDrawer;
import app.recorder.components.ScreenRecorderService;
import app.recorder.components.ServiceCallback;

import client.yalantis.com.foldingtabbar.FoldingTabBar;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.DrawConfigActivity;
import com.dalnetix.pie.recorder.services.TabBarRecorderService;
import com.applovin.impl.s1_2;
import com.bumptech.glide.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
  public final int type;
  /**
   * For type 0 the three objects must be a FoldingTabBar, a MenuItemImpl and a TabIconView, in
   * that order. For other types they must be an s1_2, an Activity and a j_2, or the casts in
   * onClick fail.
   */
  public final Object tabBar;
  public final Object activity;
  public final Object data;

  public ItemClickListener(final int type, final Object tabBar, final Object activity, final Object data) {
    this.type = type;
    this.tabBar = tabBar;
    this.activity = activity;
    this.data = data;
  }

  @Override
  public final void onClick(final View view) {
    int i = type;
    Object dataObj = data;
    Object activityObj = activity;
    Object tabBarObj = tabBar;
    switch (i) {
      case 0: {
        FoldingTabBar bar = (FoldingTabBar) tabBarObj;
        MenuItemImpl item = (MenuItemImpl) activityObj;
        TabIconView tabIcon = (TabIconView) dataObj;

        FoldingItemClickListener onItemClick = bar.i;
        if (onItemClick != null) {
          // Any listener that is not a ServiceCallback throws ClassCastException here.
          ServiceCallback callback = (ServiceCallback) onItemClick;
          switch (callback.action) {
            case 0:
              ScreenRecorderService recorder = callback.service;

              Intrinsics.checkNotNullParameter(item, "item");
              switch (item.getItemId()) {
                case R.id.ffb_image_overlay: {
                  // Both overlay items start DrawConfigActivity in a new task; they differ only in
                  // the first OverlayDrawer argument.
                  AppUtils.startActivityNewTask(recorder, DrawConfigActivity.class, new OverlayDrawer(2, 3));
                  break;
                }
                case R.id.ffb_text_overlay: {
                  AppUtils.startActivityNewTask(recorder, DrawConfigActivity.class, new OverlayDrawer(1, 3));
                  break;
                }
                case R.id.ftb_brush: {
                  // The service is set as the view's lifecycle and saved-state owner before the
                  // view is added to a window, because a ComposeView needs both once it is
                  // attached.
                  final ComposeView composeView = new ComposeView(recorder);
                  ViewTreeSavedStateRegistryOwner.set(composeView, recorder);
                  ViewTreeLifecycleOwner.set(composeView, recorder);
                  ContentLambda content = new ContentLambda(recorder, 1);
                  final Object $changed = ComposableLambdaKt.a;
                  ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-429449372, content, true);
                  composeView.setContent(composableLambda);
                  recorder.composeView = composeView;
                  // Uses -1 (MATCH_PARENT) for both sizes, so the drawing surface covers the
                  // screen. It is not focusable and translucent, and its window type is whatever
                  // getDefaultDelay() returns.
                  recorder.getWindowManager().addView(recorder.composeView, new WindowManager.LayoutParams(
                         /* width= */ -1,
                         /* height= */ -1,
                         recorder.getDefaultDelay(),
                         /* flags= */ WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                         PixelFormat.TRANSLUCENT));
                  break;
                }
                case R.id.ftb_camera: {
                  recorder.toggleCameraOverlay();
                  break;
                }
              }
              // Hide the tools bar (the recorder's getBinding()) once the item has been handled.
              View root = recorder.getBinding().getRoot();
              Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
              root.setVisibility(View.GONE);

              break;


            // Each action in the main menu runs and then closes the menu; the close item only
            // closes it.
            default:
              Intrinsics.checkNotNullParameter(item, "item");
              switch (item.getItemId()) {
                case R.id.ftb_menu_start_stop: {
                  TabBarRecorderService recorder2 = (TabBarRecorderService) callback.service;
                  recorder2.toggleStartStop();
                  recorder2.closeMenu();
                  break;
                }
                case R.id.ftb_menu_tool: {
                  TabBarRecorderService recorder2 = (TabBarRecorderService) callback.service;
                  recorder2.openToolMenu();
                  recorder2.closeMenu();
                  break;
                }
                case R.id.ftb_menu_screenshot: {
                  TabBarRecorderService recorder2 = (TabBarRecorderService) callback.service;
                  recorder2.takeScreenshot();
                  recorder2.closeMenu();
                  break;
                }
                case R.id.ftb_menu_home: {
                  TabBarRecorderService recorder2 = (TabBarRecorderService) callback.service;
                  recorder2.goHome();
                  recorder2.closeMenu();
                  break;
                }
                case R.id.ftb_menu_close: {
                  ((TabBarRecorderService) callback.service).closeMenu();
                  break;
                }
              }
          }
        }
        else {
          // With no listener the click is only logged, but the selection below still changes.
          Log.e("FoldingTabBar", "FoldingItemClickListener is null");
        }
        // The new icon is not highlighted here: the old one is cleared, and AnimatorCallback mode
        // 0 highlights bar.r when the unfold animation ends. bar.s becomes the icon's child index,
        // or -1 if the icon is not a child.
        item.setChecked(true);
        View selected = bar.r;
        if (selected != null) {
          selected.setActivated(false);
        }
        bar.r = tabIcon;
        bar.s = bar.indexOfChild(tabIcon);
        return;
      }
      default: {
        s1_2.T((s1_2) tabBarObj, (Activity) activityObj, (com.applovin.impl.sdk.j_2) dataObj, view);
        return;
      }
    }
  }
}
