// Stand-in for the Tappx ad SDK's AdRepository (not in the tree), written from its callers.
package com.tappx.ads;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** Responses kept on disk in the directory that its source names. */
public class AdRepository extends DiskBasedCache implements ResponseCache {

    public interface CacheDirSource {
        File getCacheDir();
    }

    public AdRepository(CacheDirSource source) {
        super(source::getCacheDir);
    }
}
