/*
 * Takes one screenshot through MediaProjection. onCreate enters the foreground with a
 * notification; onStartCommand turns the permission-result extras into a projection, or calls
 * startPermissionRequest when there is none, mirrors the screen into a virtual display that draws
 * onto a lazily built ImageReader, and posts a runnable 500 ms later. saveScreenshot takes the
 * latest image, copies it into a bitmap, writes a PNG to StoragePaths.screenshotDir, and then
 * releases the display, stops the projection, closes the reader and stops the service. The fields
 * virtualDisplay, mediaProjection, resultCode and resultData carry state from setup to save.
 */
package com.dalnetix.pie.recorder.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.app.NotificationCompat;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.HomeActivity;

import dd.e_2;

import helpers.CallbackRegistry;

import app.recorder.components.BaseRecorderService;
import app.recorder.components.ProjectionStopCallback;
import app.recorder.components.ServiceFactory;

import app.notify.SystemHelper;

import app.eula.ScreenActions;

import app.core.ImagesRefreshEvent;

import app.ui2.MainStartupAction;

import storage.StoragePaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import kotlin.Lazy;

import logging.Logger2;

@StabilityInferred(parameters = 0)
public final class ScreenshotService extends BaseRecorderService {

    public static final int $stable = 0;

    /**
     * Assigned in onStartCommand, and released after a save or when setup throws.
     */
    public VirtualDisplay virtualDisplay;

    /**
     * Stays null when the start intent has no usable projection data, which leads to the
     * permission-request branch.
     */
    public MediaProjection mediaProjection;

    /**
     * -1 when the start intent has no EXTRA_MEDIA_PROJECTION_CODE.
     */
    public int resultCode;

    public Intent resultData;

    public final Lazy mediaProjectionManager = CallbackRegistry.lazy(new ServiceFactory(this, 0));

    /**
     * Registered with the projection only on API 34 and up.
     */
    public final ProjectionStopCallback projectionCallback = new ProjectionStopCallback(this, 1);

    /**
     * Screen density, width and height, read as Number; width and height are swapped when the
     * device is in landscape.
     */
    public final Lazy screenDensity = CallbackRegistry.lazy(new MainStartupAction(10));

    public final Lazy screenWidth = CallbackRegistry.lazy(new MainStartupAction(11));

    public final Lazy screenHeight = CallbackRegistry.lazy(new MainStartupAction(12));

    /**
     * Lazy, so captureFrame, getImageReader and the virtual display surface all share one reader.
     */
    public final Lazy imageReader = CallbackRegistry.lazy(new ServiceFactory(this, 1));

    public static final int INITIAL_MODE = 0;

    /**
     * Returns the shared reader, creating it on first call.
     */
    public final ImageReader captureFrame() {
        return getImageReader();
    }

    public final void handleFrame(ImageReader reader) {
        saveScreenshot(reader);
    }

    public final ImageReader getImageReader() {
        return (ImageReader) this.imageReader.getValue();
    }

    public final void saveScreenshot(final ImageReader imageReader) {
        // acquireLatestImage discards older queued frames and returns null when no new frame is
        // ready.
        Image acquireLatestImage = imageReader.acquireLatestImage();
        // No frame from the virtual display yet: the shot fails, and the projection, reader and
        // service stop as after a failed save (the caller releases the display).
        if (acquireLatestImage == null) {
            com.bumptech.glide.AppUtils.showErrorToast(this, getString(R.string.message_screenshot_failed));
            if (this.mediaProjection != null) {
                this.mediaProjection.stop();
            }
            imageReader.close();
            stopSelf();
            return;
        }
        final int width = acquireLatestImage.getWidth();
        final int height = acquireLatestImage.getHeight();
        Image.Plane[] planes = acquireLatestImage.getPlanes();
        ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        int rowStride = planes[0].getRowStride();
        // Extra pixels per row caused by row stride padding.
        int rowPadding = (rowStride - (pixelStride * width)) / pixelStride;
        Logger2.log("window size 2000 width ==" + (width + rowPadding) + " , height == " + height);
        // The bitmap is made rowStride/pixelStride pixels wide so copyPixelsFromBuffer consumes
        // whole padded rows; e.g. width 1080, pixelStride 4 and rowStride 4352 give (4352 − 4320)
        // / 4 = 8, so 1088 by height.
        Bitmap bitmap = Bitmap.createBitmap(width + rowPadding, height, Bitmap.Config.ARGB_8888);
        Bitmap screenshot = null;
        if (bitmap != null) {
            bitmap.copyPixelsFromBuffer(buffer);
            // Cropping back to the image width drops the padding columns, e.g. from 1088 to 1080.
            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
            acquireLatestImage.close();
            screenshot = croppedBitmap;
        }
        if (screenshot != null) {
            // The name has one-second resolution, so two saves in the same second target the same
            // file, and the second overwrites it.
            String format = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
            String fileName = "Screenshot_" + format;
            String directory = StoragePaths.screenshotDir;
            String filePath = directory + "/" + fileName + ".png";
            Logger2.log("image name is : ".concat(filePath));
            Logger2.log("bitmap create success ");
            try {
                try {
                    File file = new File(directory);
                    if (!file.exists()) {
                        // Creates any missing parent directories before the file is written.
                        file.mkdirs();
                    }
                    File imageFile = new File(filePath);
                    if (!imageFile.exists()) {
                        Logger2.log("file create success ");
                        imageFile.createNewFile();
                    }
                    // try-with-resources closes the stream; PNG is lossless, so the quality of 100
                    // is ignored.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                        screenshot.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    Logger2.log("screen image saved");
                    Toast.makeText(this, getString(R.string.message_screenshot_saved), 0).show();
                    // After the file is written, an ImagesRefreshEvent is handed to e_2.b().f and
                    // the absolute path to scanMediaFile.
                    e_2.b().f(new ImagesRefreshEvent());
                    String absolutePath = imageFile.getAbsolutePath();
                    scanMediaFile(absolutePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    com.bumptech.glide.AppUtils.logException(e);
                } catch (IOException e) {
                    String string = getString(R.string.message_screenshot_failed);
                    com.bumptech.glide.AppUtils.showErrorToast(this, string);
                    com.bumptech.glide.AppUtils.logException(e);
                    e.printStackTrace();
                }
            } finally {
                // This runs whether or not the save worked: display released, projection stopped,
                // listener cleared, reader closed, service stopped, so each start yields at most
                // one screenshot.
                VirtualDisplay virtualDisplay = this.virtualDisplay;
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                }
                MediaProjection mediaProjection = this.mediaProjection;
                if (mediaProjection != null) {
                    mediaProjection.stop();
                }
                getImageReader().setOnImageAvailableListener(null, null);
                getImageReader().close();
                stopSelf();
            }
        }
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            String string = getString(R.string.app_name);
            NotificationChannel channel = SystemHelper.createScreenshotChannel(string);
            SystemHelper.setScreenshotDescription(channel);
            Object systemService = getSystemService(NotificationManager.class);
            ((NotificationManager) systemService).createNotificationChannel(channel);
        }
        Intent intent = new Intent(this, (Class<?>) HomeActivity.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, needed to start an
        // activity from a service context.
        intent.setFlags(268468224);
        // 67108864 is PendingIntent.FLAG_IMMUTABLE, required for PendingIntents on API 31 and up.
        PendingIntent foregroundPendingIntent = PendingIntent.getActivity(this, 1896, intent, 67108864);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "screenshot_notification_channel_id");
        builder.setSmallIcon(R.drawable.ic_launcher_allstar);
        builder.setContentIntent(foregroundPendingIntent);
        builder.setPriority(0);
        builder.setOngoing(true);
        // -1 is DEFAULT_ALL, and the flag OR-ed in below is FLAG_SHOW_LIGHTS.
        builder.setDefaults(-1);
        Notification notification = builder.build();
        notification.flags |= 1;
        try {
            // A failed startForeground is only printed, so the service goes on without foreground
            // status.
            startForeground(888, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Lazy projectionManager = this.mediaProjectionManager;
        if (intent != null) {
            // resultCode is always overwritten from the intent, even when the data extra turns out
            // to be missing.
            this.resultCode = intent.getIntExtra("EXTRA_MEDIA_PROJECTION_CODE", -1);
            // API 33 adds the typed getParcelableExtra; older levels use the untyped form and
            // cast.
            Intent projectionData = Build.VERSION.SDK_INT >= 33
                    ? (Intent) intent.getParcelableExtra("EXTRA_MEDIA_PROJECTION_DATA", Intent.class)
                    : (Intent) intent.getParcelableExtra("EXTRA_MEDIA_PROJECTION_DATA");
            if (projectionData != null) {
                this.resultData = projectionData;
                int code = this.resultCode;
                MediaProjection mediaProjection;
                try {
                    // If the manager throws, the service stops at once and returns
                    // START_NOT_STICKY without asking for permission.
                    mediaProjection = ((MediaProjectionManager) projectionManager.getValue()).getMediaProjection(code, projectionData);
                } catch (Exception e) {
                    com.bumptech.glide.AppUtils.logException(e);
                    stopSelf();
                    return 2;
                }
                if (mediaProjection != null) {
                    this.mediaProjection = mediaProjection;
                    this.resultCode = code;
                    this.resultData = projectionData;
                    if (Build.VERSION.SDK_INT >= 34) {
                        // From API 34 a callback must be registered before createVirtualDisplay,
                        // or the call throws.
                        mediaProjection.registerCallback(this.projectionCallback, null);
                    }
                }
            }
        }
        // Without a projection nothing is captured, and ScreenActions(14) is handed to startPermissionRequest
        // instead.
        if (this.mediaProjection == null) {
            com.bumptech.glide.AppUtils.startPermissionRequest(this, new ScreenActions(14));
        } else {
            // Forces the lazy reader to exist before the virtual display takes its surface.
            getImageReader();
            try {
                MediaProjection mediaProjection;
                try {
                    // On API 34 and up and below 29 the projection from above is reused; on 29 to
                    // 33 a new one is built from the stored result, and it replaces the field when
                    // non-null.
                    if (Build.VERSION.SDK_INT >= 34) {
                        mediaProjection = this.mediaProjection;
                    } else if (Build.VERSION.SDK_INT < 29) {
                        mediaProjection = this.mediaProjection;
                    } else {
                        MediaProjectionManager manager = (MediaProjectionManager) projectionManager.getValue();
                        int code = this.resultCode;
                        Intent data = this.resultData;
                        Objects.requireNonNull(data);
                        mediaProjection = manager.getMediaProjection(code, data);
                        if (mediaProjection != null) {
                            this.mediaProjection = mediaProjection;
                        }
                    }
                } catch (Exception unused) {
                    mediaProjection = this.mediaProjection;
                }
                if (mediaProjection != null) {
                    int landscape = 0;
                    Resources resources = getResources();
                    // Orientation 2 is ORIENTATION_LANDSCAPE; if the lazies give a width of 1080
                    // and a height of 2400, landscape builds the display at 2400 by 1080.
                    if (resources.getConfiguration().orientation == 2) {
                        landscape = 1;
                    }
                    // Flag 16: VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR.
                    if (landscape != 0) {
                        // The float density is truncated to int for createVirtualDisplay.
                        this.virtualDisplay = mediaProjection.createVirtualDisplay("ScreenCapture", ((Number) this.screenHeight.getValue()).intValue(), ((Number) this.screenWidth.getValue()).intValue(), (int) ((Number) this.screenDensity.getValue()).floatValue(), 16, getImageReader().getSurface(), null, null);
                    } else {
                        this.virtualDisplay = mediaProjection.createVirtualDisplay("ScreenCapture", ((Number) this.screenWidth.getValue()).intValue(), ((Number) this.screenHeight.getValue()).intValue(), (int) ((Number) this.screenDensity.getValue()).floatValue(), 16, getImageReader().getSurface(), null, null);
                    }
                }
            } catch (Exception e) {
                // On failure the projection is stopped only on API 34 and up, the display is
                // released if one was made, and no delayed runnable is posted.
                if (Build.VERSION.SDK_INT >= 34) {
                    MediaProjection mediaProjection2 = this.mediaProjection;
                    if (mediaProjection2 != null) {
                        mediaProjection2.stop();
                    }
                }
                VirtualDisplay virtualDisplay = this.virtualDisplay;
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                }
                com.bumptech.glide.AppUtils.showErrorToast(this, String.valueOf(e.getMessage()));
                com.bumptech.glide.AppUtils.logException(e);
                return 2;
            }
            // onStartCommand runs on the main thread, so its looper exists and the runnable runs
            // there 500 ms later, giving the display time to produce a frame.
            Looper looper = Looper.myLooper();
            Objects.requireNonNull(looper);
            new Handler(looper).postDelayed(new androidx.compose.material.ripple.DispatchRunnable(this, 7), 500L);
        }
        // START_NOT_STICKY: a killed service is not restarted with a null intent.
        return 2;
    }
}
