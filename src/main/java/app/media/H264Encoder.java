package app.media;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import app.muxer.AudioMuxerTrack;
import app.recording.EncodeRequest;
import app.recording.RequestSource;
import sink.OutputSink;
import state.TaskState;
import tracks.OutputTrack;
import tracks.VideoTrack;

import java.nio.ByteBuffer;

/**
 * The screen's H.264 encoder. Its EncoderHandler (kind 4) runs on the encoder's own looper thread: message 1
 * configures MediaCodec with an input surface, 2 puts the projection's virtual display onto that surface and starts
 * the drain (WorkerTask 1), 4 ends the stream, 5 ends the thread. Output goes to the request's video tracks; while
 * paused, frames are dropped and the later timestamps close the gap.
 */
public final class H264Encoder implements RequestSource {
    public final MediaProjection projection;
    public final boolean landscape;
    public final int rotation;
    public final int densityDpi;
    public final TaskState state = new TaskState(0, null);
    public volatile EncoderHandler encoderHandler;

    public EncodeRequest request;
    public VideoTrack[] videoTracks;
    public OutputTrack[] muxerTracks;
    public OutputSink sink;
    public MediaCodec codec;
    public Surface inputSurface;
    public Surface surface;
    public HandlerThread thread;
    public Handler handler;
    public MediaCodec.BufferInfo bufferInfo;
    /** [0] the wall-clock start in ms, [1] the time paused so far in µs. */
    public final long[] timestamps = new long[2];
    public VirtualDisplay renderTarget;
    public long frameCount;
    public long startTimeUs;
    public long pauseStartUs;
    public volatile boolean paused;
    public volatile boolean stopped;
    public volatile boolean outputFormatChanged;

    public H264Encoder(MediaProjection projection, boolean landscape, int rotation, int densityDpi) {
        this.projection = projection;
        this.landscape = landscape;
        this.rotation = rotation;
        this.densityDpi = densityDpi;
        final Object lock = new Object();
        Thread looper = new Thread(() -> {
            Looper.prepare();
            synchronized (lock) {
                encoderHandler = new EncoderHandler(this);
                lock.notifyAll();
            }
            Looper.loop();
        }, "H264Encoder");
        looper.start();
        synchronized (lock) {
            while (encoderHandler == null) {
                try {
                    lock.wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    public void reset() {
        request = null;
        videoTracks = new VideoTrack[0];
        muxerTracks = new OutputTrack[0];
        codec = null;
        inputSurface = null;
        surface = null;
        bufferInfo = null;
        renderTarget = null;
        frameCount = 0L;
        timestamps[0] = 0L;
        timestamps[1] = 0L;
        paused = false;
        stopped = false;
        outputFormatChanged = false;
    }

    @Override
    public TaskState requestFor(EncodeRequest request) {
        state.takeInfo();
        state.setState(1);
        encoderHandler.postConfigure(request);
        // Runs once message 1 is handled: a configure that found no encoder leaves state 1, which ends here.
        encoderHandler.post(() -> {
            if (state.getState() == 1) {
                state.setState(0);
            }
        });
        state.waitForState(2);
        return state;
    }

    @Override
    public TaskState retryRequest() {
        if (state.isReady()) {
            encoderHandler.postStop();
            // Message 2 can end without a state (a display it could not make): the encoder is then released.
            encoderHandler.post(() -> {
                if (state.getState() == 2) {
                    releaseResources();
                    state.setState(0);
                }
            });
            state.waitForState(3);
        }
        return state;
    }

    @Override
    public TaskState initialRequest() {
        if (state.getState() != 0) {
            encoderHandler.sendEmptyMessage(4);
            state.waitForState(0);
        }
        encoderHandler.sendEmptyMessage(5);
        return state;
    }

    @Override
    public TaskState finalRequest() {
        return state;
    }

    /** The projection's virtual display, drawing the screen onto the encoder's input surface. */
    public VirtualDisplay createRenderTarget(int width, int height, int rotation) {
        surface = inputSurface;
        return projection.createVirtualDisplay("ScreenRecorder", width, height, densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, inputSurface, null, null);
    }

    public void setPaused(boolean paused) {
        long now = System.nanoTime() / 1000;
        synchronized (this) {
            if (paused && !this.paused) {
                pauseStartUs = now;
            } else if (!paused && this.paused) {
                timestamps[1] += now - pauseStartUs;
            }
            this.paused = paused;
        }
    }

    /** Takes the codec's pending output once (WorkerTask 1 calls it in a loop while the encoder runs). */
    public synchronized void drainOnce() {
        if (codec == null || stopped) {
            return;
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int index = codec.dequeueOutputBuffer(info, 10000);
        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            outputFormatChanged = true;
            addFormat();
        } else if (index >= 0) {
            processFrame(new OutputFrame(index, info));
        }
    }

    private void addFormat() {
        for (VideoTrack track : videoTracks) {
            if (track instanceof AudioMuxerTrack) {
                ((AudioMuxerTrack) track).addVideoTrack(codec.getOutputFormat());
            }
        }
    }

    /**
     * Writes one output buffer to the video tracks. A null frame ends the stream: the remaining output is drained
     * up to the end-of-stream buffer (or 2 s), then the encoder's resources are released.
     */
    public synchronized void processFrame(OutputFrame frame) {
        if (codec == null) {
            return;
        }
        if (frame == null) {
            stopped = true;
            long end = System.currentTimeMillis() + 2000;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (System.currentTimeMillis() < end) {
                int index = codec.dequeueOutputBuffer(info, 10000);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    addFormat();
                } else if (index >= 0) {
                    write(index, info);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER && frameCount == 0) {
                    break;
                }
            }
            releaseResources();
            return;
        }
        write(frame.bufferIndex, frame.bufferInfo);
    }

    private void write(int index, MediaCodec.BufferInfo info) {
        ByteBuffer buffer = codec.getOutputBuffer(index);
        boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
        if (buffer != null && info.size > 0 && !config && !paused) {
            info.presentationTimeUs -= timestamps[1];
            synchronized (sink == null ? this : sink.lock) {
                for (VideoTrack track : videoTracks) {
                    if (track instanceof AudioMuxerTrack) {
                        ((AudioMuxerTrack) track).writeVideoSample(buffer, info);
                    }
                }
            }
            frameCount++;
        }
        codec.releaseOutputBuffer(index, false);
    }

    public void releaseResources() {
        if (renderTarget != null) {
            renderTarget.release();
            renderTarget = null;
        }
        if (codec != null) {
            try {
                codec.stop();
            } catch (Exception ignored) {
            }
            codec.release();
            codec = null;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }
}
