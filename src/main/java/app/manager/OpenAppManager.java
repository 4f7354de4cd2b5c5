package app.manager;

import android.content.Context;

/**
 * The app-open manager, one for the app. opening is set while the app itself opens one of its
 * screens (from the recorder's notification), so that no app-open ad is shown for that return.
 */
public final class OpenAppManager {
    public final Context context;
    public boolean opening;

    public OpenAppManager(Context context) {
        this.context = context;
    }
}
