/*
 * Runs the floating bubble with a menu window that opens at the bubble's position. onInitView
 * builds the menu hidden and wires its buttons to ServiceActionTask codes. toggleMenu and
 * closeMenu flip the base class's isMenuHidden flag, which trimCache and onTouchOutside also read.
 * While recording, a closed menu schedules the bubble's fade. startRecording passes the micMuted
 * flag to both audio paths, and onRecordingStopped drops the encoder and restores the bubble.
 */
package com.dalnetix.pie.recorder.services;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.material.ripple.DispatchRunnable;

import com.dalnetix.pie.recorder.R;

import kotlin.jvm.functions.Function0;
import app.media.MicEncoder;
import app.recorder.components.CircularServiceBase;
import app.recorder.components.ServiceActionTask;

/**
 * Recorder of menu style 1: a tap on the bubble opens a ring of buttons (record or stop, camera, microphone on or
 * off, close). While recording the bubble fades back 2 s after the menu closes (DispatchRunnable 6, trimCache).
 */
public final class CircularRecorderService extends CircularServiceBase {
    public View circularMenu;
    public View btnClose;
    public AppCompatImageView button5;
    public MicEncoder micEncoder;
    public boolean micMuted;
    public View recordingView;
    public WindowManager.LayoutParams menuParams;

    @Override
    public void onInitView() {
        circularMenu = getLayoutInflater().inflate(R.layout.layout_circular_menu, null, false);
        btnClose = circularMenu.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(v -> closeMenu());
        button5 = circularMenu.findViewById(R.id.button5);
        click(R.id.btnRecord, new ServiceActionTask(this, 3));
        click(R.id.btnFrontCamera, new ServiceActionTask(this, 2));
        click(R.id.button5, new ServiceActionTask(this, 5));
        // Not focusable, so the menu window never takes key input from the app below.
        menuParams = windowParams(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Stays hidden until toggleMenu shows it.
        circularMenu.setVisibility(View.GONE);
    }

    /**
     * Each tap invokes the task anew; its return value is ignored.
     */
    private void click(int id, Function0 task) {
        circularMenu.findViewById(id).setOnClickListener(v -> task.invoke());
    }

    @Override
    public void toggleMenu() {
        if (isMenuHidden) {
            // Undoes the half-transparent look trimCache may have set.
            getRootView().setAlpha(1f);
            // The menu opens at the bubble's stored position.
            menuParams.x = posX;
            menuParams.y = posY;
            showMenu(circularMenu, menuParams);
            isMenuHidden = false;
        } else {
            closeMenu();
        }
    }

    @Override
    public void onTouchOutside() {
        // Acts only when the menu is open, so a touch outside a closed menu does not queue another
        // fade.
        if (!isMenuHidden) {
            closeMenu();
        }
    }

    public void closeMenu() {
        isMenuHidden = true;
        circularMenu.setVisibility(View.GONE);
        // The fade is only scheduled while recording; when idle the bubble stays fully opaque.
        if (isRecording()) {
            getRootView().postDelayed(new DispatchRunnable(this, 6), 2000);
        }
    }

    @Override
    public void startRecording() {
        super.startRecording();
        // Read after super.startRecording so it picks up the encoder that call set up; it may be
        // null.
        micEncoder = screenRecorder;
        if (micEncoder != null) {
            // The same micMuted flag mutes both the microphone encoder and the playback mixer.
            micEncoder.muted = micMuted;
        }
        if (playbackMixer != null) {
            playbackMixer.muted = micMuted;
        }
    }

    public void toggleCamera() {
        toggleCameraOverlay();
    }

    /** The view that marks a running recording on the bubble; null clears it. */
    public void setRecordingView(View view) {
        // The old marker is hidden before being replaced, so at most one marker shows.
        if (recordingView != null) {
            recordingView.setVisibility(View.GONE);
        }
        recordingView = view;
    }

    /** Fades the idle bubble back while recording, so it covers less of the screen. */
    public void trimCache(Object unused) {
        // Checked again when the delayed task runs: if the menu reopened or recording stopped
        // within the 2 s, the bubble keeps full opacity.
        if (isMenuHidden && isRecording()) {
            getRootView().setAlpha(0.5f);
        }
    }

    public void resetState() {
        // Restores full opacity and marks the menu closed.
        getRootView().setAlpha(1f);
        isMenuHidden = true;
    }

    @Override
    public void onRecordingStopped() {
        super.onRecordingStopped();
        // Dropped after super.onRecordingStopped so no stale encoder is kept for the next
        // recording.
        micEncoder = null;
        resetState();
    }
}
