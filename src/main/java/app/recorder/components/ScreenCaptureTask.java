/*
 * Runnable that carries out one of three capture steps for ScreenRecorderService, chosen by the
 * action code. Action 0 takes a still image during recording by copying the encoder's input
 * surface into a bitmap sized from the record configuration. Action 1 processes a frame from the
 * image reader and then shuts down the projection and the virtual display. Any other action only
 * reports that recording has started. The capture steps log their errors without rethrowing them,
 * and their finally blocks make the root view visible again in every outcome.
 */
package app.recorder.components;

import android.graphics.Bitmap;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.Surface;

import app.media.H264Encoder;
import app.runtime.Intrinsics;
import video.VideoSize;
import com.bumptech.glide.AppUtils;
import com.bumptech.glide.GlideUtils;

public final class ScreenCaptureTask implements Runnable {
    public final int action;
    public final ScreenRecorderService service;

    public ScreenCaptureTask(ScreenRecorderService screenRecorderService, int i) {
        this.action = i;
        this.service = screenRecorderService;
    }

    @Override
    public final void run() {
        Bitmap bitmapCreateBitmap;
        int i = this.action;
        ScreenRecorderService screenRecorderService = this.service;
        switch (i) {
            case 0:
                try {
                    // Orientation setting 0 follows the device, otherwise 2 means landscape
                    boolean zIsLandscape = screenRecorderService.getPreferences().getOrientation() == 0
                            ? GlideUtils.getAppContext().getResources().getConfiguration().orientation == 2
                            : screenRecorderService.getPreferences().getOrientation() == 2;
                    // Landscape uses width by height as stored, and portrait swaps them. For
                    // example, a 1920 by 1080 size gives a 1080 by 1920 bitmap in portrait.
                    if (zIsLandscape) {
                        VideoSize videoSize = screenRecorderService.recordConfig.videoSize;
                        bitmapCreateBitmap = Bitmap.createBitmap(videoSize.width, videoSize.height, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNull(bitmapCreateBitmap);
                    } else {
                        VideoSize videoSize2 = screenRecorderService.recordConfig.videoSize;
                        bitmapCreateBitmap = Bitmap.createBitmap(videoSize2.height, videoSize2.width, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNull(bitmapCreateBitmap);
                    }
                    H264Encoder h264Encoder2 = screenRecorderService.mediaRecorder;
                    // With no encoder or no input surface there is nothing to copy, so the bitmap
                    // is created but never used.
                    if (h264Encoder2 != null) {
                        Surface surface = h264Encoder2.surface;
                        if (surface != null) {
                            screenRecorderService.getRootView().setVisibility(0);
                            PixelCopyListener pixelCopyListener = new PixelCopyListener(screenRecorderService, bitmapCreateBitmap);
                            // The callback handler is bound to the current thread's looper, so
                            // this must run on a looper thread. Otherwise checkNotNull throws and
                            // the catch block only logs the error.
                            Looper looperMyLooper = Looper.myLooper();
                            Intrinsics.checkNotNull(looperMyLooper);
                            // The copy finishes later. Saving then happens in PixelCopyListener,
                            // and only if the copy succeeded.
                            PixelCopy.request(surface, bitmapCreateBitmap, pixelCopyListener, new Handler(looperMyLooper));
                        }
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                } finally {
                    screenRecorderService.getRootView().setVisibility(0);
                }
                break;
            case 1:
                try {
                    screenRecorderService.getRootView().setVisibility(0);
                    screenRecorderService.handleImage(screenRecorderService.getImageReader());
                } catch (Exception e2) {
                    AppUtils.logException(e2);
                } finally {
                    screenRecorderService.getRootView().setVisibility(0);
                    // On API level 34 and above the projection is stopped after this one capture.
                    // Earlier versions keep it. The virtual display is released on every version,
                    // even when handleImage has thrown.
                    if (Build.VERSION.SDK_INT >= 34) {
                        MediaProjection mediaProjection = screenRecorderService.mediaProjection;
                        if (mediaProjection != null) {
                            mediaProjection.stop();
                        }
                    }
                    VirtualDisplay virtualDisplay = screenRecorderService.virtualDisplay;
                    if (virtualDisplay != null) {
                        virtualDisplay.release();
                    }
                }
                break;
            default:
                screenRecorderService.onRecordingStarted();
                break;
        }
    }
}
