package common;

import cache.DigestHolder;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Kind 7 holds the screen's display metrics for MemorySizeCalculator. Kind 8 is SafeKeyGenerator's
 * pool factory: each create() gives a DigestHolder over a new SHA-256 digest.
 */
public final class ResultCallback implements FactoryPools.Factory {
    public final Object owner;
    public final int kind;

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object create() {
        if (kind != 8) {
            throw new AssertionError(kind);
        }
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
