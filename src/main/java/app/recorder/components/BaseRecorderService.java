/*
 * Gives the recorder services two lazily built values and a helper that asks the media scanner to
 * index one saved file. Each lazy holder builds its value on first read, so the notification
 * manager is fetched only when a subclass first asks for it.
 */
package app.recorder.components;

import android.app.NotificationManager;
import android.media.MediaScannerConnection;

import androidx.lifecycle.LifecycleService;

import kotlin.Lazy;
import app.ui2.MainStartupAction;
import app.ui2.ScanCompletedListener;
import app.ui2.SystemServiceProvider;
import app.util.CallbackRegistry;

public abstract class BaseRecorderService extends LifecycleService {
    public static final int DEFAULT_FLAGS = 0;
    public final Lazy defaultDelay = CallbackRegistry.lazy(new MainStartupAction(7));
    public final Lazy notificationManager = CallbackRegistry.lazy(new SystemServiceProvider(this, 4));

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) this.notificationManager.getValue();
    }

    public final int getDefaultDelay() {
        return ((Number) this.defaultDelay.getValue()).intValue();
    }

    /**
     * Passes one path with a null MIME type, so the scanner infers the type, and hands the result
     * to a ScanCompletedListener.
     */
    public final void scanMediaFile(String photoPath) {
        MediaScannerConnection.scanFile(this, new String[]{photoPath}, null, new ScanCompletedListener(1));
    }
}
