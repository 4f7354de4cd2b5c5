/*
 * Draws a small front-camera preview in its own window over other apps for as long as the service
 * lives. onCreate inflates the overlay and wires close to stopSelf and a tap on the preview to the
 * hint task. It then adds a square window, opens the camera, schedules the hints to hide and sets
 * the shared flow to true. onDestroy undoes this in turn: it releases the camera, removes the
 * window if attached, and launches ServiceStopAction in the lifecycle scope.
 */
package com.dalnetix.pie.recorder.services;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalnetix.pie.recorder.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;

import androidx.lifecycle.LifecycleOwnerKt;

import app.core.SharedFlowHolder;
import app.recorder.components.BaseRecorderService;
import app.recorder.components.DelayedHintTask;
import app.recorder.components.HideCameraViewTask;
import app.recorder.components.ServiceStopAction;
import app.runtime.RuntimeChecks;

/**
 * The face-cam overlay: a front camera preview (CameraView) window (a quarter of the screen's short side) over other apps. A tap
 * shows its close and resize hints for 5 s (DelayedHintTask 1, HideCameraViewTask); close stops the service.
 * SharedFlowHolder's flow tells the home screen whether the overlay is on.
 */
public final class CameraService extends BaseRecorderService {
    public static final int DEFAULT_INT = 0;

    public View cameraLayout;
    public CameraView cameraView;
    public ImageView ivClose;
    public ImageView ivResize;
    public ImageView ivMove;

    @Override
    public void onCreate() {
        super.onCreate();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        cameraLayout = LayoutInflater.from(this).inflate(R.layout.layout_camera_overlay, null, false);
        ivClose = cameraLayout.findViewById(R.id.ivCloseCamera);
        ivResize = cameraLayout.findViewById(R.id.ivResizeCamera);
        ivMove = cameraLayout.findViewById(R.id.ivMoveCamera);
        ivClose.setOnClickListener(v -> stopSelf());
        DelayedHintTask hint = new DelayedHintTask(ivClose, this, ivResize, ivMove, 1);
        cameraView = cameraLayout.findViewById(R.id.cameraPreview);
        cameraView.setFacing(Facing.FRONT);
        cameraView.setOnClickListener(v -> hint.invoke());
        // The overlay is a square a quarter of the shorter screen side: on a 1080 x 2400 screen,
        // min is 1080, so 270 px.
        int size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) / 4;
        // FLAG_NOT_FOCUSABLE keeps key input going to the app underneath, while taps on the
        // overlay still reach its views.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size, getDefaultDelay(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Anchors the window at the top end corner of the screen.
        params.gravity = Gravity.END | Gravity.TOP;
        windowManager.addView(cameraLayout, params);
        // Opened after the layout is added to the window manager.
        cameraView.open();
        // Hides the hint buttons 5000 ms after the overlay appears, even if the preview was never
        // tapped.
        cameraLayout.postDelayed(new HideCameraViewTask(ivClose, this, ivResize, ivMove, 0), 5000L);
        SharedFlowHolder.sharedFlow.setValue(Boolean.TRUE);
    }

    /**
     * Null entries are skipped. GONE rather than INVISIBLE, so hidden views take no room in the
     * small overlay.
     */
    public void setViewsVisible(boolean visible, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (cameraView != null) {
            cameraView.destroy();
        }
        // WindowManager.removeView throws for a view it does not hold, so the view is removed only
        // while it is attached.
        if (cameraLayout != null && cameraLayout.isAttachedToWindow()) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(cameraLayout);
        }
        // Launched before super.onDestroy, while the service's lifecycle scope is still active.
        RuntimeChecks.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ServiceStopAction(), 3);
        super.onDestroy();
    }
}
