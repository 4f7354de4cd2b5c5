/*
 * Runs the floating bubble with a small menu placed just below it. onInitView builds the hidden
 * menu and wires record to DefaultRecorderTask. Pause and capture each act and close the menu.
 * toggleMenu starts the bubble's animator and positions the menu, showing pause only while
 * recording. closeMenu fades the menu, and while recording it queues the bubble's slide after 2 s.
 * resetState undoes the slide when recording stops.
 */
package com.dalnetix.pie.recorder.services;

import android.view.View;
import android.view.WindowManager;

import com.dalnetix.pie.recorder.R;

import kotlin.jvm.functions.Function0;
import app.recorder.components.DefaultRecorderTask;
import app.recorder.components.DefaultServiceBase;
import app.recorder.components.HideAnimatorListener;
import app.recorder.components.SlideAnimationTask;

/**
 * Recorder of menu style 0: a tap on the bubble opens a small menu beside it (record or stop, pause, screenshot,
 * close); the bubble slides half out of sight when the menu closes while recording.
 */
public final class DefaultRecorderService extends DefaultServiceBase {
    public View circularMenu;
    public View btnClose;
    public WindowManager.LayoutParams menuParams;

    @Override
    public void onInitView() {
        circularMenu = getLayoutInflater().inflate(R.layout.layout_default_menu, null, false);
        btnClose = circularMenu.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(v -> closeMenu());
        click(R.id.btnRecord, new DefaultRecorderTask(this, 6));
        // Toggles pause, then closes the menu.
        circularMenu.findViewById(R.id.btnPauseResumeHome).setOnClickListener(v -> {
            toggleRecordPause();
            closeMenu();
        });
        // The menu starts closing before takeScreenshotNow is called.
        circularMenu.findViewById(R.id.btnCapture).setOnClickListener(v -> {
            closeMenu();
            takeScreenshotNow();
        });
        menuParams = windowParams(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        circularMenu.setVisibility(View.GONE);
    }

    private void click(int id, Function0 task) {
        circularMenu.findViewById(id).setOnClickListener(v -> task.invoke());
    }

    @Override
    public void toggleMenu() {
        if (isMenuHidden) {
            ((android.animation.Animator) new DefaultRecorderTask(this, 1).invoke()).start();
            menuParams.x = posX;
            // Places the menu right below the bubble: with posY 400 and a bubble 120 px high, the
            // menu's y is 520.
            menuParams.y = posY + getRootView().getHeight();
            // Pause and resume only make sense during a recording, so the button is hidden
            // otherwise.
            circularMenu.findViewById(R.id.btnPauseResumeHome).setVisibility(isRecording() ? View.VISIBLE : View.GONE);
            // Stops a fade still running from closeMenu and restores full alpha, so the menu
            // reopens opaque.
            circularMenu.animate().cancel();
            circularMenu.setAlpha(1f);
            showMenu(circularMenu, menuParams);
            isMenuHidden = false;
        } else {
            closeMenu();
        }
    }

    @Override
    public void onTouchOutside() {
        if (!isMenuHidden) {
            closeMenu();
        }
    }

    /** Fades the menu out (HideAnimatorListener hides it at the end), then slides the bubble aside while recording. */
    public void closeMenu() {
        isMenuHidden = true;
        // Cancels any earlier animation before starting the 150 ms fade to transparent.
        circularMenu.animate().cancel();
        circularMenu.animate().alpha(0f).setDuration(150)
                .setListener(new HideAnimatorListener(true, circularMenu, true, this)).start();
        if (isRecording()) {
            // The slide runs 2000 ms after the menu closes, and only while recording.
            getRootView().postDelayed(new SlideAnimationTask(this, 32f), 2000);
        }
    }

    public void resetState() {
        // Puts the bubble back where the slide moved it from. It stays hidden if the hide-FAB
        // preference is on.
        getRootView().setTranslationX(0f);
        setViewsVisible(!getPreferences().isHideFab(), getRootView());
        isMenuHidden = true;
    }

    @Override
    public void onRecordingStopped() {
        super.onRecordingStopped();
        resetState();
    }
}
