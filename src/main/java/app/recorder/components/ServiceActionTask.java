/*
 * Deferred step for CircularRecorderService, packaged as a Kotlin Function0; every step returns
 * Unit. The action code picks one of these: set up the UI, start or toggle recording, switch the
 * camera, request recording permission, reset, or toggle the microphone mute. Several steps fire a
 * click on btnClose either before or after their main call, so that button's listener runs as part
 * of the step. The order changes from case to case and matters whenever that listener and the call
 * touch the same state. Reading btnClose or button5 before they are assigned throws instead of
 * skipping the step.
 */
package app.recorder.components;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.media.MicEncoder;
import app.media.PlaybackMixer;
import app.runtime.Intrinsics;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.services.CircularRecorderService;
import com.bumptech.glide.AppUtils;

public final class ServiceActionTask implements Function0 {
    public final int action;
    public final CircularRecorderService service;

    public ServiceActionTask(CircularRecorderService circularRecorderService, int i) {
        this.action = i;
        this.service = circularRecorderService;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        CircularRecorderService circularRecorderService = this.service;
        switch (i) {
            case 0:
                circularRecorderService.onSetupUi();
                break;
            case 1:
                // Recording starts before the click here, the reverse of cases 2 and 4, so
                // btnClose's listener runs only after startRecording has returned.
                circularRecorderService.startRecording();
                View view = circularRecorderService.btnClose;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnClose");
                    throw null;
                }
                view.callOnClick();
                break;
            case 2:
                View view2 = circularRecorderService.btnClose;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnClose");
                    throw null;
                }
                view2.callOnClick();
                // The click comes first and the camera is switched after it.
                circularRecorderService.toggleCamera();
                break;
            case 3:
                // Like case 1, the recording call runs before the click.
                circularRecorderService.toggleRecording();
                View view3 = circularRecorderService.btnClose;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnClose");
                    throw null;
                }
                view3.callOnClick();
                break;
            case 4:
                View view4 = circularRecorderService.btnClose;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnClose");
                    throw null;
                }
                view4.callOnClick();
                circularRecorderService.requestRecordingPermission();
                break;
            case 5:
                // The mute toggle only works when the preferences enable audio recording and the
                // record-audio permission is granted. Otherwise the tap changes nothing, including
                // button5's icon.
                if (circularRecorderService.getPreferences().isRecordAudio() && AppUtils.hasRecordAudioPermission(circularRecorderService)) {
                    MicEncoder micEncoder = circularRecorderService.micEncoder;
                    // Three states are checked in order: no audio source yet, a microphone encoder
                    // present, or only a playback mixer present. If both an encoder and a mixer
                    // exist, the encoder branch wins and the mixer's flag is left unchanged.
                    if (micEncoder == null && circularRecorderService.playbackMixer == null) {
                        // Not recording yet: only remember the choice
                        if (circularRecorderService.micMuted) {
                            // micMuted and button5's icon always change together: ic_mic means
                            // live and ic_mic_off means muted, so the icon matches the stored
                            // choice.
                            circularRecorderService.micMuted = false;
                            AppCompatImageView appCompatImageView = circularRecorderService.button5;
                            if (appCompatImageView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("button5");
                                throw null;
                            }
                            appCompatImageView.setImageResource(R.drawable.ic_mic);
                        } else {
                            circularRecorderService.micMuted = true;
                            AppCompatImageView appCompatImageView2 = circularRecorderService.button5;
                            if (appCompatImageView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("button5");
                                throw null;
                            }
                            appCompatImageView2.setImageResource(R.drawable.ic_mic_off);
                        }
                    } else if (micEncoder != null) {
                        // The encoder's own muted flag decides which way the toggle goes, and
                        // micMuted is overwritten to match it. For example, with encoder muted
                        // true and micMuted false, one tap sets both to false and shows ic_mic.
                        if (micEncoder.muted) {
                            micEncoder.muted = false;
                            circularRecorderService.micMuted = false;
                            AppCompatImageView appCompatImageView3 = circularRecorderService.button5;
                            if (appCompatImageView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("button5");
                                throw null;
                            }
                            appCompatImageView3.setImageResource(R.drawable.ic_mic);
                        } else {
                            circularRecorderService.micMuted = true;
                            micEncoder.muted = true;
                            AppCompatImageView appCompatImageView4 = circularRecorderService.button5;
                            if (appCompatImageView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("button5");
                                throw null;
                            }
                            appCompatImageView4.setImageResource(R.drawable.ic_mic_off);
                        }
                    } else {
                        PlaybackMixer playbackMixer = circularRecorderService.playbackMixer;
                        if (playbackMixer != null) {
                            // Same toggle as the encoder branch, driven by the mixer's muted flag
                            // when no microphone encoder exists.
                            if (playbackMixer.muted) {
                                playbackMixer.muted = false;
                                circularRecorderService.micMuted = false;
                                AppCompatImageView appCompatImageView5 = circularRecorderService.button5;
                                if (appCompatImageView5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("button5");
                                    throw null;
                                }
                                appCompatImageView5.setImageResource(R.drawable.ic_mic);
                            } else {
                                circularRecorderService.micMuted = true;
                                playbackMixer.muted = true;
                                AppCompatImageView appCompatImageView6 = circularRecorderService.button5;
                                if (appCompatImageView6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("button5");
                                    throw null;
                                }
                                appCompatImageView6.setImageResource(R.drawable.ic_mic_off);
                            }
                        }
                    }
                }
                break;
            default:
                View view5 = circularRecorderService.btnClose;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnClose");
                    throw null;
                }
                view5.callOnClick();
                // After the click, the state is reset first and the recording view is cleared
                // second.
                circularRecorderService.resetState();
                circularRecorderService.setRecordingView(null);
                break;
        }
        return unit;
    }
}
