/*
 * Supplies a "volley" subdirectory of the app cache directory. It builds the File on the first
 * call and returns that same instance afterwards.
 */
package com.tappx.ads;

import android.content.Context;

import java.io.File;

public final class CacheDirProvider implements AdRepository.CacheDirSource {
    public final Context context;
    public File cacheDir;

    public CacheDirProvider(Context context) {
        this.context = context;
        this.cacheDir = null;
    }

    @Override
    public final File getCacheDir() {
        if (this.cacheDir == null) {
            this.cacheDir = new File(this.context.getCacheDir(), "volley");
        }
        return this.cacheDir;
    }
}
