// Stand-in for the Tappx SDK's URL-opening task (not in the tree), written from SdkStarter.
package com.tappx.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

/** Opens each URL that it is given in the browser (a new task); given none, it opens nothing. */
public class AndroidContext extends AsyncTask<String, Void, String[]> {
    private final Context context;

    public AndroidContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected String[] doInBackground(String... urls) {
        return urls;
    }

    @Override
    protected void onPostExecute(String[] urls) {
        for (String url : urls) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
