// Stand-in for the Tappx ad SDK's BackgroundTask (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.os.AsyncTask;

/** At start, resolves the device's user agent in the background so that requests have it. */
public class BackgroundTask extends AsyncTask<Void, Void, Void> {
    private final Context context;

    public BackgroundTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        new UserAgentProvider(context).prefetch();
        return null;
    }
}
