/*
 * Pairs a MediaCodec output buffer index with its BufferInfo so both travel in one handler
 * message.
 */
package app.media;

import android.media.MediaCodec;

public final class OutputFrame {
    public final int bufferIndex;
    public final MediaCodec.BufferInfo bufferInfo;

    public OutputFrame(int index, MediaCodec.BufferInfo info) {
        this.bufferIndex = index;
        this.bufferInfo = info;
    }
}
