/*
 * Captures playback audio, optionally mixes in the microphone, and feeds the 16-bit little-endian
 * PCM into a MediaCodec, using the same two-thread state machine as MicEncoder. requestFor starts
 * a recorder and an encoder looper thread through PlaybackLooper, configures each through its
 * EncoderHandler and blocks on its TaskState. retryRequest stops the encoder and then the
 * recorder, while initialRequest sets the recorder to 4 and waits for both stages to reach 0.
 * feedEncoder reads one buffer from each source, scales each by its volume, adds and clamps the
 * samples, and queues the result with a microsecond timestamp.
 */
package app.media;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.media.projection.MediaProjection;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import app.recording.EncodeRequest;
import app.recording.LoadableRequestSource;
import callback.ResultCallback;
import result.CodeResult;
import result.ResultInfo;
import sink.OutputSink;
import state.TaskState;
import tracks.MediaTrack;
import app.util.TaskStates;

public final class PlaybackMixer implements LoadableRequestSource {

    /**
     * Each lock, flag and handler group hands one looper thread's EncoderHandler back to
     * requestFor. The flags are read and written only while holding their own lock.
     */
    public final Object encoderLock = new Object();
    public boolean encoderReady = false;
    public volatile EncoderHandler encoderThread = null;

    public final Object recorderLock = new Object();
    public boolean recorderReady = false;
    public volatile EncoderHandler recorderThread = null;

    public int errorLevel = 6;
    public final TaskState recorderState = new TaskState(0, null);
    public final TaskState encoderState = new TaskState(0, null);
    public final TaskState releaseState = new TaskState(0, null);
    public final ArrayList pendingItems = new ArrayList();
    public AudioRecord playbackRecord;
    public AudioRecord micRecord;
    public final TaskState outputState = new TaskState(0, null);
    public final EncodeRequest mediaConfig = new EncodeRequest();
    /**
     * The projection is set once in the constructor; reset does not clear it.
     */
    public final MediaProjection projection;
    public static final int[] SAMPLE_RATES = {44100, 48000, 22050, 11025, 8000};

    public static final short[] AUDIO_FORMATS = {2, 3};
    public boolean muted = false;
    public boolean captureMic = false;
    public int audioSource = 1;
    public boolean released = false;

    public OutputSink outputSink = null;
    public AcousticEchoCanceler echoCanceler;
    public NoiseSuppressor noiseSuppressor;
    public MediaCodec codec;
    public MediaCodec.BufferInfo bufferInfo;
    public int bufferSize;
    public int sampleRate;
    public long startTimeNs;
    public MediaTrack[] chunks;

    /**
     * On this scale 50 leaves samples unchanged: the gain is volume / 50, so 100 doubles each
     * sample and 25 halves it.
     */
    public int playbackVolume = 50;
    public int micVolume = 50;

    public PlaybackMixer(MediaProjection projection) {
        new EncodeRequest();
        this.projection = projection;
        this.reset();
    }

    // Scales 16-bit little-endian PCM samples, clamping each to the short range.
    public static byte[] scaleVolume(byte[] originalBytes, float volume) {
        // Works in two passes: first decode and scale into shorts, then encode them again low byte
        // first. Bytes are consumed in pairs, and the result has one pair per decoded sample.
        short[] scaledSamples = new short[originalBytes.length / 2];
        int i;
        int sample;
        for (i = 0; i < originalBytes.length; i += 2) {
            // The shift sign-extends the high byte and the mask keeps the low byte in 0..255,
            // which gives a signed sample: bytes 0x00, 0xFF decode to -256.
            short currentSample = (short) ((originalBytes[i + 1] << 8) | (originalBytes[i] & 255));
            sample = (int) ((float) currentSample * volume);
            // Clamping keeps loud samples from wrapping around: 20000 at volume 2.0 gives 40000,
            // which is stored as 32767 rather than as a negative value.
            sample = Math.max(-32768, Math.min(32767, sample));
            scaledSamples[i / 2] = (short) sample;
        }
        byte[] scaledBytes;
        i = scaledSamples.length * 2;
        scaledBytes = new byte[i];

        for (i = 0; i < scaledSamples.length; ++i) {
            int offset = i * 2;
            short value = scaledSamples[i];
            // The low byte is written first, matching the order used to decode.
            scaledBytes[offset] = (byte) (value & 255);
            scaledBytes[offset + 1] = (byte) (value >> 8 & 255);
        }
        return scaledBytes;

    }

    @Override
    public final TaskState initialRequest() {
        // outputState reads 4 during the teardown and 0 only after the recorder has been set to 4
        // and both stages have reached 0. Both waits block the caller.
        this.outputState.setState(4);
        boolean isCancelled = this.recorderState.isCancelled();
        if (!isCancelled) {
            this.recorderState.getState();
        }
        this.recorderState.setState(4);
        this.recorderState.waitForState(0);
        this.encoderState.waitForState(0);

        this.outputState.setState(0);
        return this.outputState;
    }

    @Override
    public final TaskState retryRequest() {
        // Clearing startTimeNs restarts presentation time at 0 for the next buffer. The encoder is
        // stopped first, and the recorder step runs only when the encoder's resulting state
        // reports cancelled.
        this.startTimeNs = 0L;

        TaskState result;
        if (!this.encoderState.isReady()) {
            this.encoderState.setInfo(new ResultInfo("The audio encoder was in a " + TaskStates.stateName(this.encoderState.getState()) + " state at encoder start (expected READY)"));
            this.encoderState.setState(0);
            result = this.encoderState;
        } else {
            EncoderHandler handler = this.encoderThread;
            handler.postStop();
            // postStop only queues the stop on the encoder thread; this wait for state 3 is what
            // makes the call return after the thread has acted.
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
        // A release marked cancelled first forces the recorder to 4 and waits for 0, then clears
        // the release state, so the new request starts from a recorder that has returned to 0.
        if (this.releaseState.isCancelled()) {
            TaskState release = this.releaseState;
            if (release.isCancelled()) {
                TaskState recorder = this.recorderState;
                recorder.setState(4);
                recorder.waitForState(0);

                release.setState(0);
            }
        }

        // reset clears both AudioRecord references and the codec, and restores the 44100 sample
        // rate, before the new tracks are stored.
        this.reset();
        this.outputState.setState(1);
        this.chunks = request.getTracks();
        Object lock = this.recorderLock;
        // The recorder looper thread is started only when none is ready. The wait loop re-checks
        // the flag after each wake and swallows interrupts, so it returns only once PlaybackLooper
        // has published recorderThread.
        synchronized (this.recorderLock) {
            if (!this.recorderReady) {

                (new Thread(new PlaybackLooper(this, 0), "f" + "(PCMRecorder)")).start();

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

        // A recorder that is not idle is treated as an error: its state name goes into the info,
        // the state is forced to 0, and that state becomes the result.
        if (!this.recorderState.isIdle()) {
            this.recorderState.setInfo(new ResultInfo("The audio recorder was in a " + TaskStates.stateName(this.recorderState.getState()) + " state at recorder prep (expected IDLE)"));

            this.recorderState.setState(0);
            ts = this.recorderState;
        } else {

            // State 1 is set before the configure is posted, then the call blocks until the
            // recorder thread moves the state to 2.
            this.recorderState.setState(1);
            EncoderHandler handler = this.recorderThread;
            handler.postConfigureRecord(request);

            this.recorderState.waitForState(2);
            ts = this.recorderState;
        }

        // The encoder thread is started and configured only when the recorder reached ready;
        // otherwise outputState gets the recorder's state.
        if (ts.isReady()) {
            lock = this.encoderLock;
            synchronized (this.encoderLock) {
                if (!this.encoderReady) {
                    (new Thread(new PlaybackLooper(this, 1), "f" + "(AACEncoder)")).start();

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
                this.encoderState.setInfo(new ResultInfo("The " + "f" + " was in a " + TaskStates.stateName(this.encoderState.getState()) + " state at encoder prep (expected IDLE)"));

                this.encoderState.setState(0);
                ts = this.encoderState;
            } else {

                // Same pattern as the recorder: set 1, post the configure to the encoder thread,
                // and block until it reports 2.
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
     * Volumes, muted and the projection are left as they are, so they carry over from one request
     * to the next.
     */
    public final void reset() {
        this.playbackRecord = null;
        this.micRecord = null;
        this.codec = null;
        this.bufferInfo = null;
        this.bufferSize = 0;
        this.sampleRate = SAMPLE_RATES[0];
        this.startTimeNs = 0L;
        this.chunks = null;
    }

    public final void feedEncoder(boolean endOfStream) {


        // The callback is read before the try so that the catch block can report through it.
        ResultCallback onResult = this.mediaConfig.callback;
        try {
            ByteBuffer ibuffer[] = this.codec.getInputBuffers();


            // Waits up to 90 ms (the timeout is in microseconds) for an input slot. With no slot,
            // neither source is read on this call.
            int id = this.codec.dequeueInputBuffer(90000);
            if (id >= 0) {
                byte[] bufferIn = new byte[this.bufferSize];

                int internalCompleted = this.playbackRecord.read(bufferIn, 0, this.bufferSize);
                Log.e("AudioWithMic", "read data from audio playback ==" + internalCompleted);

                boolean canMixISE;
                // canMixISE is true when the playback read did not return an AudioRecord error
                // code (a negative value).
                if (internalCompleted >= 0)
                    canMixISE = true;
                else
                    canMixISE = false;
                int readCount;

                // The microphone is used only when micRecord exists and muted is false. Unlike
                // MicEncoder, muting here drops the mic from the mix instead of feeding zeros, so
                // playback audio still passes.
                AudioRecord micRecord = this.micRecord;
                if (micRecord != null && !this.muted) {
                    byte[] bufferInMIC = new byte[this.bufferSize];
                    readCount = micRecord.read(bufferInMIC, 0, this.bufferSize);

                    if (readCount >= 0) {
                        if (canMixISE) {
                            //mix other app audio with microphone voice audio
                            if (playbackVolume != 50) {
                                Log.d("AudioPlayback", "adjust pcm data with internal volume = " + playbackVolume);
                                bufferIn = scaleVolume(bufferIn, playbackVolume / 50.f);
                            }
                            if (micVolume != 50) {
                                Log.d("AudioPlayback", "adjust pcm data with mic volume = " + micVolume);
                                bufferInMIC = scaleVolume(bufferInMIC, micVolume / 50.f);
                            }

                            byte[] pcm16BitData = new byte[bufferIn.length];
                            // Samples are added pairwise and clamped: 20000 + 20000 = 40000
                            // becomes 32767, and -30000 + -10000 = -40000 becomes -32768.
                            for (int i = 0; i < bufferIn.length; i += 2) {
                                short sample1 = (short) (bufferIn[i + 1] << 8 | bufferIn[i] & 255);
                                short sample2 = (short) (bufferInMIC[i + 1] << 8 | bufferInMIC[i] & 255);
                                short mixedSample = (short) Math.max(-32768, Math.min(32767, sample1 + sample2));
                                pcm16BitData[i] = (byte) (mixedSample & 255);
                                pcm16BitData[i + 1] = (byte) (mixedSample >> 8 & 255);
                            }
                            bufferIn = pcm16BitData;
                            Log.e("AudioWithMic", "mix buffer ==" + bufferIn);

                            ByteBuffer inputBuf = ibuffer[id];
                            inputBuf.clear();
                            inputBuf.put(bufferIn);
                        } else {
                            // only the microphone audio is available
                            if (micVolume != 50) {
                                Log.d("AudioPlayback", "adjust pcm data with mic volume = " + micVolume);
                                bufferInMIC = scaleVolume(bufferInMIC, micVolume / 50.f);
                            }
                            ByteBuffer inputBuf = ibuffer[id];
                            inputBuf.clear();
                            inputBuf.put(bufferInMIC);
                        }
                    } else if (canMixISE) {
                        // The microphone read failed but playback succeeded, so the playback
                        // buffer is scaled by its own gain and queued alone.
                        if (playbackVolume != 50) {
                            Log.d("AudioPlayback", "adjust pcm data with internal volume = " + playbackVolume);
                            bufferIn = scaleVolume(bufferIn, playbackVolume / 50.f);
                        }

                        ByteBuffer inputBuf = ibuffer[id];
                        inputBuf.clear();
                        inputBuf.put(bufferIn);
                    } else {
                        // With neither source readable, the method returns without queuing
                        // anything.
                        return;
                    }
                } else {
                    // Without a usable microphone, playback is queued unscaled on its own, or
                    // nothing is queued when its read failed.
                    if (!canMixISE) {
                        return;
                    }
                    ByteBuffer inputBuf = ibuffer[id];
                    inputBuf.clear();
                    inputBuf.put(bufferIn);
                }

                byte buffer[] = bufferIn;
                long timestamp = System.nanoTime();
                if (this.startTimeNs == 0) this.startTimeNs = timestamp;
                // Presentation time counts microseconds from the first queued buffer, so the first
                // buffer gets 0 and one 5,000,000 ns later gets 5000.
                long ptsUs = (timestamp - this.startTimeNs) / 1000;

                Iterator iter = this.pendingItems.iterator();
                if (iter.hasNext()) {
                    android.support.v4.media.d.C(iter.next());
                    throw null;
                }


                if (endOfStream) {
                    // Flag 4 is MediaCodec's end-of-stream flag, and it is set only when the
                    // caller passes endOfStream true.
                    this.codec.queueInputBuffer(id, 0, buffer.length, ptsUs, 4);
                } else {
                    this.codec.queueInputBuffer(id, 0, buffer.length, ptsUs, 0);
                }
            }

        } catch (Exception e) {
            // Any exception becomes CodeResult 69. It is passed to the callback when one is set,
            // then both stages are set to 4 carrying the same result.
            CodeResult errcode = new CodeResult(69, e);
            if (onResult != null) {
                onResult.onResult(errcode);
            }

            encoderState.setStateWithInfo(4, errcode);
            recorderState.setStateWithInfo(4, errcode);
        }

    }

}
