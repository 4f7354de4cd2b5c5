/*
 * Records microphone PCM through AudioRecord and feeds it into a MediaCodec, with recording and
 * encoding each run on its own looper thread started by MicLooper. requestFor starts those threads
 * on first use, then configures the recorder and, if that reaches ready, the encoder. For each
 * stage it posts work to the thread's EncoderHandler and blocks on the stage's TaskState.
 * retryRequest posts stops in encoder-then-recorder order, and initialRequest sets the recorder to
 * 4 and waits for both stages to reach 0. Each call mirrors its last state into outputState and
 * returns it. feedInput moves one buffer of samples into the codec and turns any exception into
 * state 4 on both stages.
 */
package app.media;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.recording.EncodeRequest;
import app.recording.RequestSource;
import callback.ResultCallback;
import result.CodeResult;
import result.ResultInfo;
import sink.OutputSink;
import state.TaskState;
import tracks.MediaTrack;
import app.util.TaskStates;

public final class MicEncoder implements RequestSource {

    /**
     * encoderReady is set by the MicLooper thread just before its Looper.loop and cleared after
     * it, always under encoderLock, so requestFor can wait on the lock until encoderThread holds a
     * handler.
     */
    public final Object encoderLock = new Object();
    public boolean encoderReady = false;
    public volatile EncoderHandler encoderThread = null;

    /**
     * Same hand-off for the recorder thread: requestFor waits on recorderLock until MicLooper sets
     * recorderReady and publishes recorderThread.
     */
    public final Object recorderLock = new Object();
    public boolean recorderReady = false;
    public volatile EncoderHandler recorderThread = null;

    public int errorLevel = 6;
    public final TaskState recorderState = new TaskState(0, null);
    public final TaskState encoderState = new TaskState(0, null);
    public final TaskState releaseState = new TaskState(0, null);

    public final ArrayList pendingItems = new ArrayList();

    public final TaskState outputState = new TaskState(0, null);
    public final EncodeRequest mediaConfig = new EncodeRequest();
    public static final int[] SAMPLE_RATES = {44100, 48000, 22050, 11025, 8000};

    public static final short[] AUDIO_FORMATS = {2, 3};
    public boolean muted = false;
    public int audioSource = 1;

    public AudioRecord audioRecord;
    public NoiseSuppressor noiseSuppressor;
    public OutputSink outputSink = null;
    public AcousticEchoCanceler echoCanceler;
    public MediaCodec codec;
    public MediaCodec.BufferInfo bufferInfo;
    public int bufferSize;
    public int sampleRate;
    public long startTimeNs;
    public long timestampUs;
    public MediaTrack[] chunks;
    public final ArrayList pauseTimestamps = new ArrayList();
    public final ArrayList resumeTimestamps = new ArrayList();
    public volatile boolean paused = false;

    public MicEncoder() {
        new EncodeRequest();
        reset();
    }

    @Override
    public final TaskState initialRequest() {
        // outputState goes to 4 first and back to 0 only after the recorder has been set to 4 and
        // both stages have reached 0, so anyone watching outputState sees the teardown while it is
        // in progress.
        this.outputState.setState(4);
        boolean isCancelled = this.recorderState.isCancelled();
        if (!isCancelled) {
            this.recorderState.getState();
        }
        this.recorderState.setState(4);
        // Both waits block the calling thread. The encoder wait returns only once the encoder
        // state reaches 0, for example when its looper exits and MicLooper sets 0.
        this.recorderState.waitForState(0);
        this.encoderState.waitForState(0);
        this.outputState.setState(0);
        return this.outputState;
    }

    @Override
    public final TaskState retryRequest() {
        // Clearing startTimeNs makes the next queued buffer restart presentation time at 0.
        this.startTimeNs = 0L;

        TaskState result;
        // The encoder is stopped before the recorder. The recorder step runs only when the encoder
        // step ends with a TaskState that reports cancelled, so any other encoder outcome leaves
        // the recorder as it was.
        if (!this.encoderState.isReady()) {
            this.encoderState.setInfo(new ResultInfo("The audio encoder was in a " + TaskStates.stateName(this.encoderState.getState()) + " state at encoder start (expected READY)"));
            this.encoderState.setState(0);
            result = this.encoderState;
        } else {
            EncoderHandler handler = this.encoderThread;
            handler.postStop();
            // postStop only queues work on the encoder thread; waiting for state 3 is what makes
            // this call return after the thread has acted.
            this.encoderState.waitForState(3);
            result = this.encoderState;
        }
        if (result.isCancelled()) {
            if (!this.recorderState.isReady()) {
                this.recorderState.setInfo(new ResultInfo("The audio recorder was in a " + TaskStates.stateName(this.recorderState.getState()) + " state at recorder start (expected READY)"));
                this.recorderState.setState(0);
                result = this.recorderState;
            } else {
                EncoderHandler handler = this.recorderThread;
                handler.postStopRecording();
                this.recorderState.waitForState(3);
                result = this.recorderState;
            }
        }
        this.outputState.copyFrom(result);
        return this.outputState;
    }

    @Override
    public final TaskState finalRequest() {
        return this.outputState;
    }

    @Override
    public final TaskState requestFor(EncodeRequest request) {
        // A release marked cancelled forces the recorder to 4 and waits for it to reach 0 before
        // the release state is cleared, so the new request starts from a recorder that has
        // returned to 0.
        if (this.releaseState.isCancelled()) {
            TaskState release = this.releaseState;
            if (release.isCancelled()) {
                TaskState recorder = this.recorderState;
                recorder.setState(4);
                recorder.waitForState(0);
                release.setState(0);
            }
        }

        // reset drops the previous AudioRecord and codec references and restores the sample rate
        // to 44100 before the new tracks are stored.
        this.reset();
        this.outputState.setState(1);
        this.chunks = request.getTracks();
        Object lock = this.recorderLock;
        // The recorder looper thread is started only when none is ready. The loop re-checks
        // recorderReady after each wake, and an interrupt is swallowed, so the caller keeps
        // waiting until MicLooper publishes recorderThread.
        synchronized (this.recorderLock) {
            if (!this.recorderReady) {

                (new Thread(new MicLooper(this, 0), "c" + "(PCMRecorder)")).start();

                for (; !this.recorderReady; lock = this.recorderLock) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }

        this.recorderState.takeInfo();
        TaskState ts;

        // A recorder that is not idle is an error here. The state name goes into the info, the
        // state is forced to 0, and that state becomes the result.
        if (!this.recorderState.isIdle()) {
            this.recorderState.setInfo(new ResultInfo("The audio recorder was in a " + TaskStates.stateName(this.recorderState.getState()) + " state at recorder prep (expected IDLE)"));

            this.recorderState.setState(0);
            ts = this.recorderState;
        } else {

            // State 1 is set before posting, then the call blocks until the recorder thread moves
            // the state to 2.
            this.recorderState.setState(1);
            EncoderHandler handler = this.recorderThread;
            handler.postConfigureRecord(request);

            this.recorderState.waitForState(2);
            ts = this.recorderState;
        }

        // The encoder is prepared only when the recorder reached ready; otherwise the recorder's
        // state is what gets copied to outputState.
        if (ts.isReady()) {
            lock = this.encoderLock;
            synchronized (this.encoderLock) {
                if (!this.encoderReady) {
                    (new Thread(new MicLooper(this, 1), "c" + "(AACEncoder)")).start();

                    for (; !this.encoderReady; lock = this.encoderLock) {
                        try {
                            lock.wait();
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }

            this.encoderState.takeInfo();
            if (!this.encoderState.isIdle()) {
                this.encoderState.setInfo(new ResultInfo("The " + "c" + " was in a " + TaskStates.stateName(this.encoderState.getState()) + " state at encoder prep (expected IDLE)"));

                this.encoderState.setState(0);
                ts = this.encoderState;
            } else {

                this.encoderState.setState(1);
                EncoderHandler handler = this.encoderThread;
                handler.postConfigure(request);
                this.encoderState.waitForState(2);
                ts = this.encoderState;
            }
        }

        this.outputState.copyFrom(ts);
        return this.outputState;
    }

    /**
     * muted, paused and the pause and resume lists are left as they are, so they carry over from
     * one request to the next.
     */
    public final void reset() {
        this.audioRecord = null;
        this.codec = null;
        this.bufferInfo = null;
        this.bufferSize = 0;
        this.sampleRate = SAMPLE_RATES[0];
        this.startTimeNs = 0L;
        this.chunks = null;
    }

    /**
     * When endOfStream is true, the buffer is queued with flag 4, MediaCodec's end-of-stream flag,
     * so the codec knows no input follows it.
     */
    public final void feedInput(boolean endOfStream) {
        ResultCallback onResult = this.mediaConfig.callback;
        try {
            ByteBuffer[] inputBuffers = this.codec.getInputBuffers();

            // Waits up to 90 ms (the timeout is in microseconds) for a free input slot. If none
            // comes, nothing is read from the recorder on this call.
            int inputIndex = this.codec.dequeueInputBuffer(90000L);
            if (inputIndex >= 0) {
                byte[] buffer = new byte[this.bufferSize];

                int readCount = this.audioRecord.read(buffer, 0, this.bufferSize);
                // Negative values are AudioRecord error codes, such as ERROR_INVALID_OPERATION (-3)
                // and ERROR_BAD_VALUE (-2).
                if (readCount < 0) {
                    return;
                }
                // Muting still reads from the recorder and queues the same number of bytes, all
                // zeros, so timing continues while the sound stops.
                if (this.muted) {
                    Arrays.fill(buffer, (byte) 0);
                }
                ByteBuffer inputBuf = inputBuffers[inputIndex];
                inputBuf.clear();
                // Only readCount bytes are copied and queued, so a short read gives the codec a
                // short buffer.
                inputBuf.put(buffer, 0, readCount);

                long nowNs = System.nanoTime();
                if (this.startTimeNs == 0L) this.startTimeNs = nowNs;
                // Presentation time is wall-clock microseconds since the first queued buffer: a
                // buffer 23,000,000 ns after the first gets ptsUs 23000.
                long ptsUs = (nowNs - this.startTimeNs) / 1000L;

                Iterator iter = this.pendingItems.iterator();
                if (iter.hasNext()) {
                    android.support.v4.media.d.C(iter.next());
                    throw null;
                }

                if (endOfStream) {
                    this.codec.queueInputBuffer(inputIndex, 0, readCount, ptsUs, 4);
                } else {
                    this.codec.queueInputBuffer(inputIndex, 0, readCount, ptsUs, 0);
                }
            }
        } catch (Exception e) {
            // Any exception is reported as CodeResult 69 through the request's callback when one
            // is set, then both stages are set to 4 carrying that same result.
            CodeResult result = new CodeResult(69, e);
            if (onResult != null) {
                onResult.onResult(result);
            }
            encoderState.setStateWithInfo(4, result);
            recorderState.setStateWithInfo(4, result);
        }
    }


    /**
     * Each call appends the current timestampUs to the pause or resume list, so entries pile up in
     * call order; two pauses in a row add two pause entries.
     */
    public final void setPaused(boolean paused) {
        this.paused = paused;
        if (this.paused) {
            long timestampUs = this.timestampUs;
            this.pauseTimestamps.add(timestampUs);
        } else {
            this.resumeTimestamps.add(this.timestampUs);
        }

    }


}
