package com.tappx.ads;

/** Limits of loading a video: the largest file, the load timeout and the retries. */
public class PlayerConfig {
    public final int bufferSize;
    public final int timeout;
    public final int retryCount;

    public PlayerConfig(int bufferSize, int timeout, int retryCount) {
        this.bufferSize = bufferSize;
        this.timeout = timeout;
        this.retryCount = retryCount;
    }
}
