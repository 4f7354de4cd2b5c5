/*
 * Receives broadcasts for a ScreenRecorderService in one of two modes fixed at construction. Mode
 * 0 reads the clicked button id from the "extra_button_clicked" extra and maps it to a service
 * action: opening HomeActivity, stopping the service, starting capture, toggling recording or
 * pause, or toggling the camera overlay. Any other mode watches for SCREEN_OFF and, while a
 * recording runs unpaused, pauses both encoders and shows the paused state. All button actions
 * except close first ask for system dialogs to close.
 */
package app.recorder.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.TextView;

import app.manager.OpenAppManager;
import app.media.H264Encoder;
import app.media.MicEncoder;
import app.recording.SessionHolder;
import app.runtime.RuntimeChecks;
import app.text.StringHelpers;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.safedk.android.utils.Logger;

public final class ControlReceiver extends BroadcastReceiver {
    /**
     * Picks the branch in onReceive: 0 for button clicks, any other value for screen-off handling.
     */
    public final int mode;
    public final ScreenRecorderService service;

    public ControlReceiver(ScreenRecorderService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    /**
     * Sent only below SDK 31, because from Android 12 apps are restricted from sending this
     * broadcast.
     */
    public final void closeSystemDialogs() {
        if (Build.VERSION.SDK_INT < 31) {
            service.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0: {
                RuntimeChecks.checkNotNull(intent);
                // A missing extra yields -1, which matches no button id, so the chain reaches the
                // final else and nothing happens.
                int buttonId = intent.getIntExtra("extra_button_clicked", -1);
                ScreenRecorderService recorder = service;
                if (buttonId == R.id.ivLauncher) {
                    closeSystemDialogs();
                    OpenAppManager openAppManager = recorder.openManager;
                    if (openAppManager != null) {
                        openAppManager.opening = true;
                        Intent homeActivity = new Intent(recorder, HomeActivity.class);
                        homeActivity.setFlags(268435456);
                        safeStartActivity(recorder, homeActivity);
                        return;
                    }
                    // Reached only when openManager was never injected; RuntimeChecks reports the
                    // property by name instead of launching.
                    RuntimeChecks.throwUninitialized("openManager");
                    throw null;
                } else if (buttonId == R.id.btnClose) {
                    // Close is the one button that stops the service without first closing system
                    // dialogs.
                    recorder.stopSelf();
                    return;
                } else if (buttonId == R.id.btnCapture) {
                    closeSystemDialogs();
                    recorder.startRecordingWithPermission();
                    return;
                } else if (buttonId == R.id.btnRecord) {
                    closeSystemDialogs();
                    recorder.toggleRecording();
                    return;
                } else if (buttonId == R.id.btnPauseResumeHome) {
                    closeSystemDialogs();
                    // The appearance reset runs only when the timer is not hidden, but
                    // toggleRecordPause runs either way. The chronometer is re-read and
                    // null-checked before each change, and the root overlay is moved back to zero
                    // horizontal translation.
                    if (!recorder.getPreferences().hideTimer()) {

                        // Reset the color
                        TextView textView = recorder.chronometer;
                        if (textView != null) {
                            textView.setVisibility(0);
                        }

                        TextView textView2 = recorder.chronometer;
                        if (textView2 != null) {
                            textView2.setTextColor(Color.WHITE);
                        }

                        TextView textView3 = recorder.chronometer;
                        if (textView3 != null) {
                            textView3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }

                        recorder.getRootView().setTranslationX(0.0f);
                    }

                    recorder.toggleRecordPause();
                    return;
                } else if (buttonId == R.id.btnFrontCamera) {
                    closeSystemDialogs();
                    recorder.toggleCameraOverlay();
                    return;
                } else {
                    return;
                }
            }

            default: {
                // For screen-off handling, any other action, a null session, a session not
                // recording, a missing encoder or an already paused encoder each end the call with
                // no change.
                RuntimeChecks.checkParameterNotNull(intent, "intent");
                if (StringHelpers.textEquals(intent.getAction(), "android.intent.action.SCREEN_OFF", false)) {
                    SessionHolder recorderState = service.recordSession;
                    if (recorderState != null) {
                        if (!recorderState.current().isRecording()) {
                            return;
                        }
                        H264Encoder mediaRecorder = service.mediaRecorder;
                        // Example: while recording with mediaRecorder.paused false, the
                        // chronometer is restyled, both encoders are paused and the paused UI is
                        // shown. A second screen-off then finds paused true and returns without
                        // pausing again.
                        if (mediaRecorder != null && !mediaRecorder.paused) {
                            // Set default color
                            ScreenRecorderService recorder = service;
                            TextView chronometer = recorder.chronometer;
                            if (chronometer != null) {
                                chronometer.setTextColor(Color.WHITE);
                            }

                            TextView chronometer2 = recorder.chronometer;
                            if (chronometer2 != null) {
                                chronometer2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }

                            recorder.getRootView().setTranslationX(0.0f);

                            // Any exception from pausing or from showPausedState is caught, shown
                            // as a toast with its message and logged both as an exception and as
                            // text, so the receiver itself returns normally.
                            try {
                                H264Encoder mediaRecorder2 = service.mediaRecorder;
                                if (mediaRecorder2 != null) {
                                    mediaRecorder2.setPaused(true);
                                }
                                MicEncoder micCapture = service.screenRecorder;
                                if (micCapture != null) {
                                    micCapture.setPaused(true);
                                }

                                // Update UI to show paused state
                                this.service.showPausedState();
                            } catch (Exception e) {
                                com.bumptech.glide.AppUtils.showInfoToast(service, "Pause recording failed : " + e.getMessage());
                                com.bumptech.glide.AppUtils.logException(e);
                                com.bumptech.glide.AppUtils.logMessage("Pause recording failed : " + e.getMessage());
                            }
                            return;
                        }
                        return;
                    }

                }
                return;
            }
        }
    }

    /**
     * Logs the call through SafeDK's Logger, then starts the activity. A null intent is still
     * logged but never started.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }

}
