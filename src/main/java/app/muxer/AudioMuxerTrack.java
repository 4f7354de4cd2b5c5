package app.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import tracks.AudioTrack;
import tracks.OutputTrack;
import tracks.VideoTrack;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The MP4 file of one recording, written with MediaMuxer. The audio encoders add their track (trackIndex) and
 * write through writeSample; the screen encoder adds the video track. The muxer starts once every expected track
 * is added; samples that come before are dropped.
 */
public final class AudioMuxerTrack implements AudioTrack, VideoTrack, OutputTrack {
    public final String path;
    public final MediaMuxer muxer;
    public final boolean expectAudio;
    public int trackIndex = -1;
    public int videoTrackIndex = -1;
    public MediaFormat outputFormat;
    public boolean started;
    public boolean stopped;

    public AudioMuxerTrack(String path, boolean expectAudio) throws IOException {
        this.path = path;
        this.expectAudio = expectAudio;
        this.muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public synchronized void addVideoTrack(MediaFormat format) {
        if (videoTrackIndex == -1 && !started) {
            videoTrackIndex = muxer.addTrack(format);
        }
        startIfReady();
    }

    public synchronized void startIfReady() {
        if (!started && !stopped && videoTrackIndex != -1 && (!expectAudio || trackIndex != -1)) {
            muxer.start();
            started = true;
        }
    }

    public synchronized void writeSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (started && !stopped && trackIndex != -1) {
            muxer.writeSampleData(trackIndex, buffer, info);
        }
    }

    public synchronized void writeVideoSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (started && !stopped) {
            muxer.writeSampleData(videoTrackIndex, buffer, info);
        }
    }

    /** Finishes the file. A muxer that never started has nothing to finish and is only released. */
    public synchronized void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        try {
            if (started) {
                muxer.stop();
            }
        } catch (Exception e) {
            Log.e("AudioMuxerTrack", "stop failed", e);
        }
        muxer.release();
    }
}
