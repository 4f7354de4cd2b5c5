/*
 * Wraps a MessageDigest so that it can be kept in a Glide factory pool, which uses the
 * StateVerifier from getVerifier to track whether the holder is in use or released.
 */
package cache;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;

public final class DigestHolder implements Poolable {
    public final StateVerifier scratch = StateVerifier.newInstance();

    public final MessageDigest digest;

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.scratch;
    }
}
