/*
 * Runs a foreground service that shows a floating view over other apps, built from the lazily
 * inflated ChronometerBaseBinding root and placed through an AdLoader overlay manager. onCreate
 * attaches and restores the saved-state registry, creates the notification channel on API 26 and
 * up, and enters the foreground with a silent ongoing notification. Each onStartCommand refreshes
 * the display metrics, drops any previous overlay manager, builds a new one with trash icons, adds
 * the view and launches a ServiceCoroutine with true. onDestroy removes the overlay views and the
 * attached ComposeView, then launches a ServiceCoroutine with false.
 */
package com.dalnetix.pie.recorder.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import com.dalnetix.pie.recorder.R;
import com.facebook.appevents.g_2;

import app.model.DrawTool;

import helpers.CallbackRegistry;

import app.recorder.components.BrushServiceBase;
import app.recorder.components.BrushServiceProvider;
import app.recorder.components.ServiceCallbacks;
import app.recorder.components.ServiceCoroutine;

import app.video.viewmodel.BrushViewModel;

import floating.AdLoader;
import floating.OverlayPosition;

import kotlin.Lazy;

import app.ui2.ClickDispatcher;

import app.databinding.ChronometerBaseBinding;

import app.notify.SystemHelper;

import coroutines.CoroutineHelpers;

@StabilityInferred(parameters = 0)
public final class BrushService extends BrushServiceBase implements SavedStateRegistryOwner {

    public static final int $stable = 0;

    public BrushViewModel brushViewModel;

    /**
     * Replaced on every start command after the old manager's views are removed, so repeated
     * starts don't stack overlays; onDestroy clears the current one when it is non-null.
     */
    public AdLoader overlayManager;
    /**
     * onDestroy removes this from the window manager only while it is attached, because
     * removeViewImmediate throws for a view that is not attached to a window.
     */
    public ComposeView composeView;

    /**
     * Created on first getValue and shared by the display-metrics read in onStartCommand and the
     * view removal in onDestroy.
     */
    public final Lazy<WindowManager> windowManager = CallbackRegistry.lazy(new BrushServiceProvider(this, 0));

    public final Lazy notificationManager = CallbackRegistry.lazy(new BrushServiceProvider(this, 1));
    /**
     * Lazy, so the same root view is reused across start commands and handed to each new overlay
     * manager.
     */
    public final Lazy<ChronometerBaseBinding> binding = CallbackRegistry.lazy(new BrushServiceProvider(this, 2));
    /**
     * Filled in place on each start; if there is no default display it keeps its earlier values,
     * or zeros on the first start, which puts the overlay at 0,0.
     */
    public final DisplayMetrics displayMetrics = new DisplayMetrics();
    public final Lazy overlayMargin = CallbackRegistry.lazy(new BrushServiceProvider(this, 3));
    /**
     * Created in the constructor because SavedStateRegistryController.create needs the owner,
     * which this service is; onCreate must attach and restore it before getSavedStateRegistry is
     * used.
     */
    public final SavedStateRegistryController savedStateRegistryController;

    public BrushService() {
        g_2.a(DrawTool.Draw);
        this.savedStateRegistryController = SavedStateRegistryController.create(this);
    }

    /** The window type of the brush overlays. */
    public final int overlayType() {
        // API 26 and up reject TYPE_PHONE for app overlays and require TYPE_APPLICATION_OVERLAY,
        // so the type is chosen by SDK level.
        return Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    @Override // androidx.savedstate.SavedStateRegistryOwner
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistryController.getSavedStateRegistry();
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        // performAttach has to run before performRestore; passing null restores from an empty
        // state because a service has no saved bundle.
        this.savedStateRegistryController.performAttach();
        this.savedStateRegistryController.performRestore(null);
        // Notification channels exist only from API 26, so older devices skip creating one.
        if (Build.VERSION.SDK_INT >= 26) {
            SystemHelper.noop();
            NotificationChannel channel = SystemHelper.createBrushBubbleChannel();
            getNotificationManager().createNotificationChannel(channel);
        }
        // The channel id brushBubbleService must name an existing channel for the notification to
        // show on API 26 and up.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "brushBubbleService");
        String appName = getString(R.string.app_name);
        builder.setContentTitle(appName);
        builder.setContentText("Ready for using brush");
        // Silent and ongoing, so the notice makes no sound and can't be swiped away while the
        // service runs.
        builder.setSilent(true);
        builder.setOngoing(true);
        Notification notification = builder.setSmallIcon(R.drawable.ic_launcher_allstar).build();
        // API 34 requires a foreground service type, so SPECIAL_USE is passed there; both branches
        // use notification id 442.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(442, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(442, notification);
        }
    }

    @Override // android.app.Service
    public final void onDestroy() {
        super.onDestroy();
        AdLoader service = this.overlayManager;
        if (service != null) {
            service.removeAllViews();
        }
        // Set only when the ComposeView exists and is attached, which guards the
        // removeViewImmediate call below.
        boolean isAttached = false;
        ComposeView composeView = this.composeView;
        if (composeView != null && composeView.isAttachedToWindow()) {
            isAttached = true;
        }
        if (isAttached) {
            ((WindowManager) this.windowManager.getValue()).removeViewImmediate(this.composeView);
        }
        // The same coroutine class is launched from onStartCommand with true; here it gets false.
        CoroutineHelpers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ServiceCoroutine(false, null), 3);
    }

    @Override // app.recorder.components.BrushServiceBase, android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The metrics decide where the overlay starts, so they are read before the new overlay
        // position is built.
        Display defaultDisplay = ((WindowManager) this.windowManager.getValue()).getDefaultDisplay();
        DisplayMetrics displayMetrics = this.displayMetrics;
        if (defaultDisplay != null) {
            defaultDisplay.getMetrics(displayMetrics);
        }
        ServiceCallbacks serviceCallbacks = new ServiceCallbacks(this);
        // The previous manager's views are removed before it is replaced, so the old overlay
        // doesn't stay on screen.
        if (this.overlayManager != null) {
            this.overlayManager.removeAllViews();
        }
        AdLoader service = new AdLoader(this, serviceCallbacks);
        this.overlayManager = service;
        service.trashView.setFixedTrashIconImage(R.drawable.ic_trash_fixed);
        AdLoader service2 = this.overlayManager;
        if (service2 != null) {
            service2.trashView.setActionTrashIconImage(R.drawable.ic_trash_action);
        }
        AdLoader service3 = this.overlayManager;
        if (service3 != null) {
            service3.trashView.setTrashEnabled(true);
        }
        AdLoader service4 = this.overlayManager;
        if (service4 != null) {
            // prepare runs after the trash images and the enabled flag are set.
            service4.prepare();
        }
        // Overlay starts at the right edge, 70% down the screen.
        OverlayPosition overlayPosition = new OverlayPosition();
        overlayPosition.moveDirection = 4;
        overlayPosition.margin = ((Number) this.overlayMargin.getValue()).intValue();
        // For a 1080 by 2400 screen this gives x 1080 and y (int)(2400 × 0.7) = 1680.
        overlayPosition.x = displayMetrics.widthPixels;
        overlayPosition.y = (int) (displayMetrics.heightPixels * 0.7d);
        overlayPosition.animateInitialMove = true;
        // An exception from adding the view or setting its listener is only printed, so the
        // service keeps running and the coroutine below still launches.
        try {
            AdLoader service5 = this.overlayManager;
            Lazy binding = this.binding;
            if (service5 != null) {
                View root = ((ChronometerBaseBinding) binding.getValue()).getRoot();
                service5.addView(root, overlayPosition);
            }
            ((ChronometerBaseBinding) binding.getValue()).getRoot().setOnClickListener(new ClickDispatcher(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        CoroutineHelpers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ServiceCoroutine(true, null), 3);
        // 2 is START_NOT_STICKY, so the system does not restart the service after killing it.
        return 2;
    }
}
