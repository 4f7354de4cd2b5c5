/*
 * Static one-line helpers around Android platform calls: they create notification channels with
 * fixed ids and importance levels, adjust channel settings, set or reset color-space fields of
 * BitmapFactory.Options, enable a StrictMode check and register a broadcast receiver for the
 * recording service.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;
import android.view.autofill.AutofillManager;

import app.recorder.components.ControlReceiver;
import app.recorder.components.ScreenRecorderService;

public abstract class SystemHelper {
    /**
     * Plain cast; an object of another type throws ClassCastException.
     */
    public static AutofillManager.AutofillCallback toAutofillCallback(final Object object) {
        return (AutofillManager.AutofillCallback) object;
    }

    public static void noop() {
        // no-op
    }

    public static void hideBadge(final NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void setScreenshotDescription(final NotificationChannel channel) {
        channel.setDescription("Take screenshot");
    }

    public static void clearPreferredColorSpace(final BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearOutColorSpace(final BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(final BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void enableUnbufferedIoDetection(final StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void registerReceiver(final ScreenRecorderService context, final ControlReceiver receiver, final IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED means the receiver does not get broadcasts sent by other apps.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel createBrushBubbleChannel() {
        // IMPORTANCE_MIN makes this channel's notifications the least intrusive; its id and
        // visible name are the same string.
        return new NotificationChannel("brushBubbleService", "brushBubbleService", NotificationManager.IMPORTANCE_MIN);
    }

    public static NotificationChannel createScreenshotChannel(final String channelName) {
        return new NotificationChannel("screenshot_notification_channel_id", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Here the id comes from the caller while the visible name is always App Service.
     */
    public static NotificationChannel createAppServiceChannel(final String channelId) {
        return new NotificationChannel(channelId, "App Service", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
