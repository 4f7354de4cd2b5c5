/*
 * Turns a Key into a hex string of its digest, keeps up to 1000 results in an LRU cache, and
 * borrows digest holders from a thread-safe pool of at most 10.
 */
package cache;

import common.ResultCallback;
import com.bumptech.glide.load.Key;
import androidx.core.util.Pools.Pool;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.LruCache;
import util.Util;

public final class SafeKeyGenerator {
    public final LruCache cache = new LruCache(1000L);

    public final Pool pool = FactoryPools.threadSafe(10,
            new ResultCallback(this, 8));

    public final String getSafeKey(Key key) {
        String str;
        synchronized (this.cache) {
            str = (String) this.cache.get(key);
        }
        // On a miss, a holder is borrowed, the key feeds its bytes into the digest, and the result
        // is hex-encoded; the finally block returns the holder to the pool even if hashing throws.
        if (str == null) {
            Object instance = this.pool.acquire();
            com.bumptech.glide.d.i(instance);
            DigestHolder md = (DigestHolder) instance;
            try {
                key.updateDiskCacheKey(md.digest);
                byte[] digest = md.digest.digest();
                char[] cArr = Util.HEX_BUFFER;
                // Hex-encodes the digest into the shared buffer
                synchronized (cArr) {
                    // Each byte fills two chars, high nibble first: value 171 gives indexes 171
                    // >>> 4 = 10 and 171 & 15 = 11 into HEX_DIGITS, stored at positions 2i and
                    // 2i+1.
                    for (int i = 0; i < digest.length; i++) {
                        int value = digest[i] & 255;
                        int index = i * 2;
                        char[] cArr2 = Util.HEX_DIGITS;
                        cArr[index] = cArr2[value >>> 4];
                        cArr[index + 1] = cArr2[value & 15];
                    }
                    // The string is built inside the lock, so no other thread can overwrite the
                    // shared buffer before its contents are copied.
                    str = new String(cArr);
                }
            } finally {
                this.pool.release(md);
            }
        }
        // Reads and writes both lock on the cache, because every thread calling getSafeKey shares
        // it.
        synchronized (this.cache) {
            this.cache.put(key, str);
        }
        return str;
    }
}
