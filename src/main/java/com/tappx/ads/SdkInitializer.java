/*
 * Process-wide SDK entry object: getInstance lazily creates one instance with default settings,
 * initialize posts a worker task to the main thread, and the other methods give the application
 * context, version info and settings lookups.
 */
package com.tappx.ads;

import android.content.Context;

import app.partner.PartnerInfo;
import app.recording.WorkerTask;

import com.tappx.sdk.android.Tappx;

public class SdkInitializer {
    private final Context appContext;
    private final SdkSettings settings;
    private static volatile SdkInitializer instance = null;

    public SdkInitializer(Context context, SdkSettings settings) {
        // Keeping the application context rather than the caller's means the singleton does not
        // hold an activity alive.
        this.appContext = context.getApplicationContext();
        this.settings = settings;
    }

    public static Context getAppContext(SdkInitializer initializer) {
        return initializer.appContext;
    }

    public static SdkInitializer getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built instance; the context given by any later call is ignored.
        if (instance == null) {
            synchronized (SdkLocks.InitLock.class) {
                if (instance == null) {
                    instance = new SdkInitializer(context, new DefaultSdkSettings(new AdConstants()));
                }
            }
        }

        return instance;
    }

    public void initialize() {
        ThreadUtils2.runOnMainThread(new WorkerTask(this, 20));
    }

    public PartnerInfo getVersionInfo() {
        String version = Tappx.getVersion();
        com.bumptech.glide.AppUtils.checkNotEmpty("ExampleAds", "Name is null or empty");
        com.bumptech.glide.AppUtils.checkNotEmpty(version, "Version is null or empty");
        return new PartnerInfo(version);
    }

    public String resolve(String value) {
        return this.settings.resolve(value);
    }

}
