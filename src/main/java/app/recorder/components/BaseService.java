package app.recorder.components;

import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.LifecycleService;

/** Base of the brush service: a lifecycle-owning service with its notification manager. */
public abstract class BaseService extends LifecycleService {
    public final NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
