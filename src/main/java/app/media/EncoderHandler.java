/*
 * Runs audio and video encoding work on a looper thread, choosing one of five paths by kind and
 * one step by the message's what, with the owner object held weakly. Kinds 1 and 3 open an
 * AudioRecord on message 1: the microphone for a MicEncoder, or playback capture plus an optional
 * microphone for a PlaybackMixer. On message 2 they start it and pump audio through the owner's
 * feed method until the recorder state stops running. Kinds 0 and 2 build and start an AAC
 * MediaCodec on message 1 from that record's channel layout, and on message 2 drain encoded
 * buffers into each AudioMuxerTrack in the owner's track list. For each owner the recording
 * configure must therefore run before the encoder configure, and both before the drains, because
 * the record, tracks and output sink are set there. The remaining kind drives an H.264 encoder fed
 * through an input surface, using configure, start, per-frame, stop and quit messages.
 */
package app.media;

import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.recording.EncodeRequest;
import app.recording.WorkerTask;
import callback.ResultCallback;
import checks.Failures;
import command.Command;
import app.muxer.AudioMuxerTrack;
import result.CodeResult;
import state.TaskState;
import tracks.AudioTrack;
import tracks.MediaTrack;
import tracks.OutputTrack;
import tracks.VideoTrack;
import video.VideoSize;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds no session state beyond kind and owner: every field it reads or writes lives on the owner
 * object. Several handlers built for one owner, such as kind 0 and kind 1 on a MicEncoder,
 * therefore share state through that owner's fields.
 */
public final class EncoderHandler extends Handler {

    /**
     * Fixed at construction and selects the branch in handleMessage. 0 and 1 cast the owner to
     * MicEncoder, 2 and 3 to PlaybackMixer, and any other value (4 from the video constructor) to
     * H264Encoder. A mismatch fails that cast with ClassCastException.
     */
    public final int kind;
    /**
     * Held weakly so a queued message does not keep the owner alive; each branch fetches it first
     * and does nothing when it has been cleared.
     */
    public final WeakReference owner;

    /**
     * Kind 4 reaches the default branch of handleMessage, the only branch that casts the owner to
     * H264Encoder.
     */
    public EncoderHandler(H264Encoder owner) { kind = 4; this.owner = new WeakReference(owner); }
    /**
     * The caller must pass 0 or 1 here, since only those branches cast the owner to MicEncoder.
     */
    public EncoderHandler(MicEncoder owner, int kind) { this.kind = kind; this.owner = new WeakReference(owner); }
    /**
     * The caller must pass 2 or 3 here, since only those branches cast the owner to PlaybackMixer.
     */
    public EncoderHandler(PlaybackMixer owner, int kind) { this.kind = kind; this.owner = new WeakReference(owner); }

    /**
     * Runs on this handler's looper thread. For kinds 0 to 3, message 2 blocks that thread in a
     * loop, so later messages to the same handler wait until the loop ends and the looper is quit.
     */
    @Override
    public final void handleMessage(Message msg) {
        // Each branch returns without touching anything when the owner is gone or the what value
        // has no case, so unknown messages are dropped silently.
        switch (kind) {
            case 0:
                {
                    MicEncoder encoder = (MicEncoder)owner.get();
                    if (encoder != null){
                        // Message 1 builds and starts the AAC codec. Message 2 drains it on this
                        // thread until the encoder state stops reporting running, then tears the
                        // codec down and quits the looper.
                        switch (msg.what) {
                            case 1:
                                Object obj = msg.obj;
                                int[] iArr = MicEncoder.SAMPLE_RATES;
                                EncodeRequest encodeRequest = (EncodeRequest) obj;
                                ResultCallback callback = encodeRequest.callback;
                                // The record comes from the kind 1 configure message, so that
                                // message must have succeeded first; a null record here throws
                                // before any error is reported.
                                AudioRecord audioRecord = encoder.audioRecord;
                                int i2 = 12;
                                // Channel mask 12 marks a stereo record and gives two channels;
                                // anything else counts as one channel. In that case i2 switches to
                                // mask 16, so the buffer size query below matches the record's
                                // layout.
                                int i3 = audioRecord.getChannelConfiguration() == 12 ? 2 : 1;
                                if (i3 <= 1) {
                                    i2 = 16;
                                }
                                // The returned array is the list of candidate codec infos for AAC.
                                // When it is empty, error 62 is reported and nothing on the
                                // encoder is set.
                                MediaCodecInfo[] mediaCodecInfoArr = com.bumptech.glide.d.o("audio/mp4a-latm");
                                TaskState p = encoder.encoderState;
                                if (mediaCodecInfoArr.length == 0) {
                                    // Errors here are recorded with reportError on the encoder
                                    // state and then passed to the request's callback when one is
                                    // set; the message ends with codec still null.
                                    p.reportError(0, new CodeResult(62, 0));
                                    if (callback != null) {
                                        callback.onResult(p.getResult());
                                    }
                                    return;
                                }
                                // i4 is one buffer unit of channels × 4 × 1024 bytes, and the
                                // default buffer is eight units: stereo gives 8192 and 65536, mono
                                // gives 4096 and 32768.
                                int i4 = i3 * 4 * 1024;
                                encoder.bufferSize = i4 * 8;
                                encoder.sampleRate = encodeRequest.sampleRate;
                                // A negative result means the platform rejects the requested rate
                                // for this layout and encoding, which triggers the fallback scan.
                                int minBufferSize = AudioRecord.getMinBufferSize(encoder.sampleRate, i2, audioRecord.getAudioFormat());
                                if (minBufferSize < 0) {
                                    int[] sampleRates = MicEncoder.SAMPLE_RATES;
                                    // Scans the first five SAMPLE_RATES entries and adopts the
                                    // first one with a positive minimum. If none qualifies,
                                    // minBufferSize stays negative, sampleRate keeps the requested
                                    // value and the else branch reports 62.
                                    for (int i6 = 0; i6 < 5; i6++) {
                                        int rate = sampleRates[i6];
                                        minBufferSize = AudioRecord.getMinBufferSize(rate, i2, audioRecord.getAudioFormat());
                                        if (minBufferSize > 0) {
                                            encoder.sampleRate = rate;
                                            break;
                                        }
                                    }
                                }
                                if(minBufferSize >= 0) {
                                    // Rounds the buffer up to a whole number of units when the
                                    // platform minimum is larger. Example: stereo unit 8192,
                                    // minimum 70000; 70000 / 8192 = 8, and 8 × 8192 = 65536 <
                                    // 70000, so 9 units give 73728.
                                    if (encoder.bufferSize < minBufferSize) {
                                        int i7 = minBufferSize / i4;
                                        if (i7 * i4 < minBufferSize) {
                                            i7++;
                                        }
                                        encoder.bufferSize = i7 * i4;
                                    }
                                    // The codec format uses the negotiated rate and channel count
                                    // and a fixed 128000 bit rate. max-input-size equals
                                    // bufferSize, so one chunk of that size fits in an input
                                    // buffer.
                                    MediaFormat mediaFormat = new MediaFormat();
                                    mediaFormat.setString("mime", "audio/mp4a-latm");
                                    mediaFormat.setInteger("aac-profile", 2);
                                    mediaFormat.setInteger("sample-rate", encoder.sampleRate);
                                    mediaFormat.setInteger("channel-count", i3);
                                    mediaFormat.setInteger("bitrate", 128000);
                                    mediaFormat.setInteger("max-input-size", encoder.bufferSize);
                                    int length2 = mediaCodecInfoArr.length;
                                    // The loop stops once codec is non-null. A failure in create,
                                    // configure or start releases the partial codec, reports its
                                    // code and returns instead of moving on to the next entry.
                                    for (int i8 = 0; i8 < length2 && encoder.codec == null; i8++) {
                                        try {
                                            encoder.codec = MediaCodec.createByCodecName(mediaCodecInfoArr[i8].getName());
                                            // Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE. No
                                            // surface or crypto object is passed because input
                                            // arrives as PCM byte buffers.
                                            encoder.codec.configure(mediaFormat, null, null, 1);
                                        } catch (Exception e) {
                                            // codec is non-null here only when creation succeeded
                                            // and configure threw, so the half-built instance is
                                            // released before the field is cleared.
                                            if (encoder.codec != null) {
                                                try {
                                                    encoder.codec.release();
                                                } catch (Exception e2) {
                                                }
                                            }
                                            encoder.codec = null;

                                            p.reportError(0, new CodeResult(64, 0));
                                            if (callback != null) {
                                                callback.onResult(p.getResult());
                                            }
                                            return;
                                        }
                                        if (encoder.codec != null) {
                                            try {
                                                // bufferInfo is allocated only after a successful
                                                // start and is reused by every dequeue in the
                                                // message 2 loop; state 2 marks the encoder as
                                                // configured.
                                                encoder.codec.start();
                                                encoder.bufferInfo = new MediaCodec.BufferInfo();
                                                p.setState(2);
                                            } catch (Exception e3) {
                                                try {
                                                    encoder.codec.release();
                                                } catch (Exception e4) {
                                                }
                                                encoder.codec = null;

                                                p.reportError(0, new CodeResult(66, 0));
                                                if (callback != null) {
                                                    callback.onResult(p.getResult());
                                                }
                                                return;
                                            }
                                        }
                                    }
                                    if (encoder.codec == null) {
                                        p.reportError(0, new CodeResult(62, 0));
                                        if (callback != null) {
                                            callback.onResult(p.getResult());
                                        }
                                    }
                                    return;
                                } else {
                                    // Reached when neither the requested rate nor any fallback
                                    // rate gave a non-negative minimum buffer size.
                                    p.reportError(0, new CodeResult(62, 0));
                                    if (callback != null) {
                                        callback.onResult(p.getResult());
                                    }
                                    return;
                                }
                            case 2:
                                // Sets state 3 before polling. The outer loop keeps draining while
                                // isRunning holds; this code itself sets 4 on end of stream or on
                                // an exception.
                                encoder.encoderState.setState(3);
                                while (encoder.encoderState.isRunning()) {
                                    try {
                                        // Uses the array-style output buffer API. The array is
                                        // indexed by the dequeued buffer index and is refetched
                                        // when the codec returns -3 (INFO_OUTPUT_BUFFERS_CHANGED).
                                        ByteBuffer[] outputBuffers = encoder.codec.getOutputBuffers();
                                        while (true) {
                                            // Waits up to 90000 µs (90 ms) per call. -1
                                            // (INFO_TRY_AGAIN_LATER) leaves the inner loop so the
                                            // outer loop can recheck the state rather than wait on
                                            // the codec indefinitely.
                                            int dequeueOutputBuffer = encoder.codec.dequeueOutputBuffer(encoder.bufferInfo, 90000);
                                            if (dequeueOutputBuffer == -1) {
                                                break;
                                            } else if (dequeueOutputBuffer == -3) {
                                                outputBuffers = encoder.codec.getOutputBuffers();
                                            } else if (dequeueOutputBuffer != -2 && dequeueOutputBuffer >= 0) {
                                                if (dequeueOutputBuffer < 0) {
                                                    continue;
                                                }
                                                ByteBuffer byteBuffer = outputBuffers[dequeueOutputBuffer];
                                                if (byteBuffer == null) {
                                                    break;
                                                }
                                                if ((encoder.bufferInfo.flags & 2) != 0) {
                                                    // codec config: hand the output format to every track
                                                    for (MediaTrack track : encoder.chunks) {
                                                        if (track instanceof AudioTrack) {
                                                            MediaFormat outputFormat = encoder.codec.getOutputFormat();
                                                            AudioMuxerTrack muxerTrack = (AudioMuxerTrack) (AudioTrack) track;
                                                            System.currentTimeMillis();
                                                            // addTrack runs only while trackIndex is still -1,
                                                            // under the track's monitor, so a repeated
                                                            // codec-config buffer reuses the existing index.
                                                            // outputFormat is refreshed and startIfReady is
                                                            // called each time.
                                                            if (muxerTrack.trackIndex == -1) {
                                                                Log.d("Encoder", "addTrack audioFormat");
                                                                int addTrack;
                                                                synchronized (muxerTrack) {
                                                                    addTrack = muxerTrack.muxer.addTrack(outputFormat);
                                                                }
                                                                muxerTrack.trackIndex = addTrack;
                                                            }
                                                            muxerTrack.outputFormat = outputFormat;
                                                            muxerTrack.startIfReady();
                                                        } else {
                                                            Failures.unexpectedType(track);
                                                            encoder.codec.getOutputFormat();
                                                            throw null;
                                                        }
                                                    }
                                                    // Zeroing size keeps the config bytes out of the
                                                    // sample write below while the buffer is still
                                                    // released afterwards.
                                                    encoder.bufferInfo.size = 0;
                                                }
                                                if (encoder.bufferInfo.size > 0) {
                                                    if (!encoder.paused && !encoder.resumeTimestamps.isEmpty() && !encoder.pauseTimestamps.isEmpty()) {
                                                        // While the encoder is not paused and both lists
                                                        // hold entries, the timestamp is shifted by the last
                                                        // pause entry minus the last resume entry. Example: a
                                                        // timestamp of 5,000,000, a last pause entry of
                                                        // 1,000,000 and a last resume entry of 3,000,000 give
                                                        // 3,000,000 µs.
                                                        encoder.bufferInfo.presentationTimeUs = (encoder.bufferInfo.presentationTimeUs + (Long) encoder.pauseTimestamps.get(encoder.pauseTimestamps.size() - 1)) - (Long) encoder.resumeTimestamps.get(encoder.resumeTimestamps.size() - 1);
                                                    }
                                                    // The stored timestamp is the shifted value, so it
                                                    // matches what the tracks are given.
                                                    encoder.timestampUs = encoder.bufferInfo.presentationTimeUs;
                                                    synchronized (encoder.outputSink.lock) {
                                                    }
                                                    for (MediaTrack track2 : encoder.chunks) {
                                                        // Samples reach the muxer only while encoder.paused
                                                        // is false. Buffers dequeued while it is true are
                                                        // released without being written.
                                                        if ((track2 instanceof AudioTrack) && !encoder.paused) {
                                                            Log.d("Time", "presentime audio ==" + encoder.bufferInfo.presentationTimeUs);
                                                            ((AudioMuxerTrack) (AudioTrack) track2).writeSample(byteBuffer, encoder.bufferInfo);
                                                        }
                                                    }
                                                }
                                                // Every dequeued index is handed back without
                                                // rendering, whether it was written, skipped while
                                                // paused or carried config data, so the codec keeps
                                                // free output buffers.
                                                encoder.codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                                                // End of stream sets state 4 and leaves the inner
                                                // loop; the outer loop then rechecks isRunning.
                                                if ((encoder.bufferInfo.flags & 4) != 0) { //end of stream reached
                                                    encoder.encoderState.setState(4);
                                                    break;
                                                }
                                            }
                                        }
                                    } catch (Exception e5) {
                                        // Any exception from the codec while draining sets state
                                        // 4, so the outer loop ends and the codec is released
                                        // below.
                                        e5.toString();
                                        encoder.encoderState.setState(4);
                                    }
                                }
                                // Stop and release sit in separate tries so a failing stop still
                                // lets release run; both failures are ignored because the session
                                // is ending.
                                try {
                                    encoder.codec.stop();
                                } catch (Exception e6) {
                                }

                                try {
                                    encoder.codec.release();
                                } catch (Exception e7) {
                                } finally {
                                    // codec is cleared even if release threw. quitSafely ends this
                                    // thread's looper after messages already due are delivered, so
                                    // this handler takes no further work once the drain finishes.
                                    encoder.codec = null;
                                    Looper.myLooper().quitSafely(); //quit handling of the handler
                                }

                                return;
                            default:
                                return;
                        }
                    }
                }
                return;
            case 1:
                {
                    MicEncoder encoder = (MicEncoder)owner.get();
                    if (encoder != null){
                        // The capture side records progress in recorderState, separate from the
                        // encoderState that kind 0 uses for the codec.
                        TaskState p = encoder.recorderState;
                        switch (msg.what) {
                            case 1:
                                EncodeRequest encodeRequest = (EncodeRequest) msg.obj;
                                int[] iArr3 = MicEncoder.SAMPLE_RATES;
                                // chunks and outputSink are read by kind 0's drain loop, so this
                                // message must run before kind 0's message 2.
                                encoder.chunks = encodeRequest.getTracks();
                                ResultCallback callback = encodeRequest.callback;
                                encoder.outputSink = encodeRequest.outputSink;

                                int channelCount = encodeRequest.channelCount;
                                // The record buffer is channels × 4 × 1024 × 8 bytes, e.g. 65536
                                // for channelCount 2 and 32768 for 1. It is passed unchanged to
                                // every AudioRecord tried below.
                                int bufferSize = channelCount * 4 * 1024 * 8;
                                ArrayList arrayList = new ArrayList();
                                // When two channels are requested, the stereo mask is tried before
                                // mono; any other count tries mono only.
                                if (encodeRequest.channelCount == 2) {
                                    arrayList.add(Integer.valueOf(12)); //CHANNEL_IN_STEREO
                                }

                                arrayList.add(Integer.valueOf(16)); //CHANNEL_IN_MONO
                                int i = encodeRequest.sampleRate;
                                //requested sample rate first, then the other supported ones
                                ArrayList arrayList2 = new ArrayList(5);
                                int[] iArr4 = MicEncoder.SAMPLE_RATES;
                                for (int i2 = 0; i2 < 5; i2++) {
                                    int i3 = iArr4[i2];
                                    if (i3 == i) {
                                        arrayList2.add(Integer.valueOf(i3));
                                    }
                                }
                                for (int i4 = 0; i4 < 5; i4++) {
                                    int i5 = iArr4[i4];
                                    if (i5 != i) {
                                        arrayList2.add(Integer.valueOf(i5));
                                    }
                                }
                                // Cleared first so the null check after the search tells whether
                                // any combination produced an initialized record.
                                encoder.audioRecord = null;
                                Iterator<Integer> it = arrayList2.iterator();
                                // The search order is rate, then each of the two AUDIO_FORMATS
                                // entries, then each channel mask. The first AudioRecord that
                                // reaches state 1 wins and ends the message.
                                while (it.hasNext()) {
                                    int sampleRate = it.next().intValue();
                                    short[] sArr = MicEncoder.AUDIO_FORMATS;
                                    for (int i6 = 0; i6 < 2; i6++) {
                                        short s = sArr[i6];
                                        Iterator it2 = arrayList.iterator();
                                        while (it2.hasNext()) {
                                            int intValue = ((Integer) it2.next()).intValue();    //channelConfig
                                            try {
                                                // -2 is AudioRecord.ERROR_BAD_VALUE, so that
                                                // combination is skipped without building a record.
                                                // Other negative results still lead to a
                                                // construction attempt.
                                                if (AudioRecord.getMinBufferSize(sampleRate, intValue, s) != -2) {

                                                    Log.d("LogAudio", "microphone sampleRate ==" + sampleRate + " channelConfig ==" + intValue + " audioFormat ==" + ((int) s) + " bufferSize ==" + bufferSize);
                                                    // Uses the owner's audioSource and the fixed
                                                    // bufferSize rather than the queried minimum.
                                                    AudioRecord record = new AudioRecord(encoder.audioSource,
                                                                                          sampleRate, intValue, s, bufferSize);
                                                    // Effects attach to the record's session id. create
                                                    // may return null where the effect is unavailable,
                                                    // and any exception is swallowed, so capture
                                                    // proceeds without the effects.
                                                    if (record.getState() == 1) {  //STATE_INITIALIZED = 1
                                                        encoder.audioRecord = record;
                                                        try {
                                                            NoiseSuppressor noiseSuppressor = NoiseSuppressor.create(record.getAudioSessionId());
                                                            encoder.noiseSuppressor = noiseSuppressor;
                                                            if (noiseSuppressor != null) {
                                                                noiseSuppressor.setEnabled(true);
                                                            }
                                                            AcousticEchoCanceler acousticEchoCanceler = AcousticEchoCanceler.create(encoder.audioRecord.getAudioSessionId());
                                                            encoder.echoCanceler = acousticEchoCanceler;
                                                            if (acousticEchoCanceler != null) {
                                                                acousticEchoCanceler.setEnabled(true);
                                                            }
                                                        } catch (Exception e) {
                                                        }

                                                        // State 2 and the return end the search. The effects
                                                        // stay on the encoder and are released at the end of
                                                        // message 2.
                                                        p.setState(2);
                                                        return;
                                                    }else {
                                                        // An uninitialized record is released at once. The
                                                        // error is reported but the search continues, so the
                                                        // callback may fire for each failed combination
                                                        // before a later one succeeds.
                                                        record.release();
                                                        p.reportError(0, new CodeResult(71, 0));
                                                        if (callback != null) {
                                                            callback.onResult(p.getResult());
                                                        }
                                                    }
                                                } else {
                                                    continue;
                                                }
                                            } catch (Exception e) {
                                                // An exception from the size query or the
                                                // constructor is recorded with its cause, and the
                                                // search moves on to the next combination.
                                                p.reportError(0, new CodeResult(71, e));
                                                if (callback != null) {
                                                    callback.onResult(p.getResult());
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only after every combination failed, so the callback can
                                // see error 71 again on top of the reports made during the search.
                                if (encoder.audioRecord == null) {
                                    p.reportError(0, new CodeResult(71, 0));
                                    if (callback != null) {
                                        callback.onResult(p.getResult());
                                    }
                                }
                                return;
                            case 2:
                                // The timestamp lists are captured here so the finally block can
                                // clear them once capture ends.
                                ArrayList pauseTimestamps = encoder.pauseTimestamps;
                                ArrayList resumeTimestamps = encoder.resumeTimestamps;
                                // Needs the record from message 1. Starting it and setting state 3
                                // come before the feed loop, so feedInput runs against a recording
                                // source.
                                encoder.audioRecord.startRecording();
                                p.setState(3);
                                Iterator it3 = encoder.pendingItems.iterator();
                                while (it3.hasNext()) {
                                    android.support.v4.media.d.C(it3.next());
                                    throw null;
                                }
                                // feedInput(false) runs repeatedly on this thread while the
                                // recorder state reports running; one last call with true follows
                                // once it stops.
                                while (p.isRunning()) {
                                    encoder.feedInput(false);
                                }
                                encoder.feedInput(true);
                                Iterator it5 = encoder.pendingItems.iterator();
                                while (it5.hasNext()) {
                                    android.support.v4.media.d.C(it5.next());
                                    throw null;
                                }
                                // Stop and release sit in separate tries so a failing stop still
                                // lets the record and effects be released.
                                try {
                                    encoder.audioRecord.stop();
                                } catch (Exception e4) {
                                }

                                try {
                                    encoder.audioRecord.release();
                                    if (encoder.noiseSuppressor != null) {
                                        encoder.noiseSuppressor.release();
                                    }
                                    if (encoder.echoCanceler != null) {
                                        encoder.echoCanceler.release();
                                    }
                                } catch (Exception e16) {
                                } finally {
                                    // Clearing both lists in finally keeps this session's pause
                                    // and resume entries out of the next session. Kind 0 applies
                                    // its timestamp shift only when both lists are non-empty.
                                    encoder.audioRecord = null;
                                    pauseTimestamps.clear();
                                    resumeTimestamps.clear();
                                    // Ends this capture thread's looper after messages already due
                                    // are delivered.
                                    Looper.myLooper().quitSafely(); //quit handling of the handler
                                }

                                return;
                            default:
                                return;
                        }
                    }
                }
                return;
            case 2:
                {
                    // The same configure and drain steps as kind 0, applied to a PlaybackMixer,
                    // with the channel layout taken from playbackRecord.
                    PlaybackMixer mixer = (PlaybackMixer)owner.get();
                    if (mixer != null){
                        TaskState p = mixer.encoderState;
                        // i is the AAC profile value written into the format below, the same 2
                        // that kind 0 uses.
                        int i = 2;
                        switch (msg.what) {
                            case 1:
                                EncodeRequest encodeRequest = (EncodeRequest) msg.obj;
                                int[] iArr = PlaybackMixer.SAMPLE_RATES;
                                ResultCallback callback = encodeRequest.callback;
                                int i2 = 0;
                                // playbackRecord comes from the kind 3 configure message, which
                                // must therefore have run first.
                                int i3 = mixer.playbackRecord.getChannelConfiguration() == 12 ? 2 : 1;
                                // Despite its name, minBufferSize holds the channel mask, 16 for
                                // one channel and 12 for two; the queried size lives in
                                // minBufferSize2.
                                int minBufferSize = (i3 <= 1 ? 16 : 12);
                                MediaCodecInfo[] mediaCodecInfoArr = com.bumptech.glide.d.o("audio/mp4a-latm");
                                if (mediaCodecInfoArr.length == 0) {
                                    p.reportError(0, new CodeResult(62, 0));
                                    if (callback != null) {
                                        callback.onResult(p.getResult());
                                    }
                                    return;
                                }
                                int i5 = i3 * 4 * 1024;
                                mixer.bufferSize = i5 * 8;
                                mixer.sampleRate = encodeRequest.sampleRate;
                                int minBufferSize2 = AudioRecord.getMinBufferSize(mixer.sampleRate, minBufferSize, mixer.playbackRecord.getAudioFormat());
                                // i6 starts at the requested rate and is replaced by the first
                                // SAMPLE_RATES entry with a positive minimum, scanning the whole
                                // table by its length. If none qualifies, sampleRate is set back
                                // to the request and the negative size leads to error 62.
                                int i6 = mixer.sampleRate;
                                if (minBufferSize2 < 0) {
                                    int[] iArr4 = PlaybackMixer.SAMPLE_RATES;
                                    int length = iArr4.length;
                                    while (true) {
                                        if (i2 >= length) {
                                            break;
                                        }
                                        minBufferSize2 = AudioRecord.getMinBufferSize(iArr4[i2], minBufferSize, mixer.playbackRecord.getAudioFormat());
                                        if (minBufferSize2 > 0) {
                                            i6 = iArr4[i2];
                                            break;
                                        }
                                        i2++;
                                    }
                                    mixer.sampleRate = i6;
                                }
                                if (minBufferSize2 >= 0) {
                                    // Rounds up as in kind 0. Mono unit 4096, minimum 40000: 40000
                                    // / 4096 = 9, and 9 × 4096 = 36864 is too small, so 10 units
                                    // give 40960.
                                    if (mixer.bufferSize < minBufferSize2) {
                                        int i7 = minBufferSize2 / i5;
                                        if (i7 * i5 < minBufferSize2) {
                                            i7++;
                                        }
                                        mixer.bufferSize = i7 * i5;
                                    }
                                    MediaFormat mediaFormat = new MediaFormat();
                                    mediaFormat.setString("mime", "audio/mp4a-latm");
                                    mediaFormat.setInteger("aac-profile", i);
                                    mediaFormat.setInteger("sample-rate", mixer.sampleRate);
                                    mediaFormat.setInteger("channel-count", i3);
                                    mediaFormat.setInteger("bitrate", 128000);
                                    mediaFormat.setInteger("max-input-size", mixer.bufferSize);
                                    int length2 = mediaCodecInfoArr.length;
                                    // As in kind 0, the loop stops at the first codec that
                                    // configures and starts; a failure reports 64 or 66 and
                                    // returns rather than trying the next entry.
                                    for (int i8 = 0; i8 < length2 && mixer.codec == null; i8++) {
                                        try {
                                            mixer.codec = MediaCodec.createByCodecName(mediaCodecInfoArr[i8].getName());
                                            mixer.codec.configure(mediaFormat, null, null, 1);
                                        } catch (Exception e) {
                                            if (mixer.codec != null) {
                                                try {
                                                    mixer.codec.release();
                                                } catch (Exception e2) {
                                                }
                                            }
                                            mixer.codec = null;

                                            p.reportError(0, new CodeResult(64, 0));
                                            if (callback != null) {
                                                callback.onResult(p.getResult());
                                            }
                                            return;
                                        }
                                        if (mixer.codec != null) {
                                            try {
                                                mixer.codec.start();
                                                mixer.bufferInfo = new MediaCodec.BufferInfo();
                                                p.setState(2);
                                            } catch (Exception e3) {
                                                try {
                                                    mixer.codec.release();
                                                } catch (Exception e4) {
                                                }
                                                mixer.codec = null;

                                                p.reportError(0, new CodeResult(66, 0));
                                                if (callback != null) {
                                                    callback.onResult(p.getResult());
                                                }
                                                return;
                                            }
                                        }
                                    }
                                    if (mixer.codec == null) {
                                        p.reportError(0, new CodeResult(62, 0));
                                        if (callback != null) {
                                            callback.onResult(p.getResult());
                                        }
                                    }
                                    return;
                                } else {
                                    p.reportError(0, new CodeResult(62, 0));
                                    if (callback != null) {
                                        callback.onResult(p.getResult());
                                    }
                                    return;
                                }
                            case 2:
                                // Drain loop matching kind 0: a codec-config buffer hands the
                                // output format to the tracks, a data buffer goes to every audio
                                // track, and end of stream sets state 4.
                                p.setState(3);
                                while (p.isRunning()) {
                                    try {
                                        ByteBuffer[] outputBuffers = mixer.codec.getOutputBuffers();
                                        while (true) {
                                            int dequeueOutputBuffer = mixer.codec.dequeueOutputBuffer(mixer.bufferInfo, 90000);
                                            if (dequeueOutputBuffer == -1) {
                                                break;
                                            } else if (dequeueOutputBuffer == -3) {
                                                outputBuffers = mixer.codec.getOutputBuffers();
                                            } else if (dequeueOutputBuffer != -2 && dequeueOutputBuffer >= 0) {
                                                if (dequeueOutputBuffer < 0) {
                                                    continue;
                                                }
                                                ByteBuffer byteBuffer = outputBuffers[dequeueOutputBuffer];
                                                if (byteBuffer == null) {
                                                    break;
                                                }
                                                if ((mixer.bufferInfo.flags & 2) != 0) {
                                                    // codec config: hand the output format to every track
                                                    for (MediaTrack track : mixer.chunks) {
                                                        if (track instanceof AudioTrack) {
                                                            MediaFormat outputFormat = mixer.codec.getOutputFormat();
                                                            AudioMuxerTrack muxerTrack = (AudioMuxerTrack) (AudioTrack) track;
                                                            System.currentTimeMillis();
                                                            if (muxerTrack.trackIndex == -1) {
                                                                Log.d("Encoder", "addTrack audioFormat");
                                                                int addTrack;
                                                                synchronized (muxerTrack) {
                                                                    addTrack = muxerTrack.muxer.addTrack(outputFormat);
                                                                }
                                                                muxerTrack.trackIndex = addTrack;
                                                            }
                                                            muxerTrack.outputFormat = outputFormat;
                                                            muxerTrack.startIfReady();
                                                        } else {
                                                            Failures.unexpectedType(track);
                                                            mixer.codec.getOutputFormat();
                                                            throw null;
                                                        }
                                                    }
                                                    mixer.bufferInfo.size = 0;
                                                }
                                                // Unlike kind 0, the timestamp passes through
                                                // unchanged, and every audio track gets each sample
                                                // with no pause check.
                                                if (mixer.bufferInfo.size > 0) {
                                                    synchronized (mixer.outputSink.lock) {
                                                    }
                                                    for (MediaTrack track2 : mixer.chunks) {
                                                        if (track2 instanceof AudioTrack) {
                                                            ((AudioMuxerTrack) (AudioTrack) track2).writeSample(byteBuffer, mixer.bufferInfo);
                                                        }
                                                    }
                                                }
                                                // Each dequeued buffer is handed back to the codec
                                                // after the write so output buffers keep cycling.
                                                mixer.codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                                                if ((mixer.bufferInfo.flags & 4) != 0) {             //end of stream reached
                                                    p.setState(4);
                                                    break;
                                                }
                                            }
                                        }
                                    } catch (Exception e5) {
                                        e5.toString();
                                    }
                                }
                                // Teardown mirrors kind 0: stop and release are attempted
                                // independently, codec is cleared and this thread's looper quits.
                                try {
                                    mixer.codec.stop();
                                } catch (Exception e6) {
                                }

                                try {
                                    mixer.codec.release();
                                } catch (Exception e7) {
                                } finally {
                                    mixer.codec = null;
                                    Looper.myLooper().quitSafely(); //quit handling of the handler
                                }

                                return;
                            default:
                                return;
                        }
                    }
                }
                return;
            case 3:
                {
                    PlaybackMixer mixer = (PlaybackMixer)owner.get();
                    if (mixer != null) {
                        int what = msg.what;
                        // Capture state for the mixer lives in recorderState; kind 2's encoder
                        // uses encoderState.
                        TaskState p = mixer.recorderState;
                        switch (what) {
                            case 1: //ACTION_CONFIGURE
                                EncodeRequest encodeRequest = (EncodeRequest) msg.obj;
                                int[] iArr = PlaybackMixer.SAMPLE_RATES;
                                // chunks and outputSink set here are what kind 2's drain loop
                                // writes to, so this message must run first.
                                mixer.chunks = encodeRequest.getTracks();
                                ResultCallback callback = encodeRequest.callback;
                                mixer.outputSink = encodeRequest.outputSink;
                                // The buffer size is channels × 32768 bytes, e.g. 65536 for
                                // stereo, and is used for both the capture record and the
                                // microphone record.
                                int i2 = encodeRequest.channelCount * 4 * 1024 * 8;
                                ArrayList arrayList = new ArrayList();
                                if (encodeRequest.channelCount == 2) {
                                    arrayList.add(12); //CHANNEL_IN_STEREO
                                }

                                arrayList.add(16); //CHANNEL_IN_MONO
                                int i3 = encodeRequest.sampleRate;		    //selected sample rate
                                ArrayList arrayList2 = new ArrayList(5);
                                int[] iArr2 = PlaybackMixer.SAMPLE_RATES;              //sample rates list
                                for (int i4 = 0; i4 < 5; i4++) {
                                    int i5 = iArr2[i4];                     //current sample rate
                                    if (i5 == i3) {                         //if current sample rate == selected sample rate
                                        arrayList2.add(Integer.valueOf(i5));//add sample rate first
                                    }
                                }
                                for (int i6 = 0; i6 < 5; i6++) {
                                    int i7 = iArr2[i6];
                                    if (i7 != i3) {
                                        arrayList2.add(Integer.valueOf(i7));
                                    }
                                }
                                // Both records are cleared so the check after the search reflects
                                // only this attempt.
                                mixer.playbackRecord = null;
                                mixer.micRecord = null;
                                Iterator<Integer> it = arrayList2.iterator();
                                //try every sample rate (the selected one first) with every encoding and channel config
                                while (it.hasNext()) {
                                    int intValue = it.next().intValue();
                                    // The capture record is always built with 16-bit PCM encoding;
                                    // s only affects the size query and the microphone record's
                                    // encoding.
                                    for (short s : PlaybackMixer.AUDIO_FORMATS) {
                                        Iterator it2 = arrayList.iterator();
                                        while (it2.hasNext()) {
                                            int intValue2 = ((Integer) it2.next()).intValue();   //current chCfg
                                            try {
                                                // Combinations the platform rejects with
                                                // ERROR_BAD_VALUE are skipped; a record is attempted
                                                // for all others.
                                                if (AudioRecord.getMinBufferSize(intValue, intValue2, s) != AudioRecord.ERROR_BAD_VALUE) {
                                                    Log.d("LogAudio", "audio playback sampleRate ==" + intValue + " channelConfig ==" + intValue2 + " audioFormat ==2 bufferSize ==" + i2);
                                                    AudioFormat format = new AudioFormat.Builder()
					    			                                      .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
	                                                                      .setSampleRate(intValue)              //selected sample rate
	                                                                      .setChannelMask(intValue2)
					    			                                      .build();

                                                    ApiCompat.noop();
				                                    // The capture configuration is built from the
				                                    // owner's projection through the ApiCompat helpers.
				                                    // The record then gets the candidate format, the
				                                    // fixed buffer size and that configuration.
				                                    AudioPlaybackCaptureConfiguration apcc = ApiCompat.addUnknownUsage(ApiCompat.addGameUsage(ApiCompat.addMediaUsage(ApiCompat.createCaptureBuilder(mixer.projection)))).build();
	                                                AudioRecord record = (new AudioRecord.Builder()).setAudioFormat(format)
	                                                    								 .setBufferSizeInBytes(i2)
	                                                    								 .setAudioPlaybackCaptureConfig(apcc)
					    									                         .build();
	                                                // With captureMic set, a microphone record is built
	                                                // on the same rate, mask and encoding. It is kept
	                                                // when record reports state 1 and released
	                                                // otherwise.
	                                                if (mixer.captureMic) {
	                                                    AudioRecord micRecord = new AudioRecord(mixer.audioSource, intValue, intValue2, s, i2);
	                                                    if (record.getState() == 1) {
	                                                        mixer.micRecord = micRecord;
	                                                    } else {
	                                                        micRecord.release();
	                                                    }
		                                                // Effects attach to the session of the microphone
		                                                // record held in mixer.micRecord. Any exception
		                                                // during setup is swallowed and capture continues
		                                                // without the effects.
		                                                try {
                                                            NoiseSuppressor noiseSuppressor = NoiseSuppressor.create(mixer.micRecord.getAudioSessionId());
		                                                    mixer.noiseSuppressor = noiseSuppressor;
		                                                    if (noiseSuppressor != null) {
			                                                    noiseSuppressor.setEnabled(true);
		                                                    }
		                                                    AcousticEchoCanceler acousticEchoCanceler = AcousticEchoCanceler.create(mixer.micRecord.getAudioSessionId());
		                                                    mixer.echoCanceler = acousticEchoCanceler;
		                                                    if (acousticEchoCanceler != null) {
			                                                    acousticEchoCanceler.setEnabled(true);
		                                                    }
	                                                    } catch (Exception e) {
	                                                    }
	                                                }
	                                                // Only the capture record decides success. State 1
	                                                // keeps it, sets state 2 and ends the search;
	                                                // otherwise it is released, 71 is reported and the
	                                                // search continues.
	                                                if (record.getState() == 1) {
                                                        mixer.playbackRecord = record;
                                                        p.setState(2);
                                                        return;
					                                } else {
                                                        record.release();
                                                        p.reportError(0, new CodeResult(71, 0));
                                                        if (callback != null) {
                                                            callback.onResult(p.getResult());
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                // Exceptions, including those from the builders,
                                                // record 71 with the cause and move on to the next
                                                // combination.
                                                p.reportError(0, new CodeResult(71, e));
                                                if (callback != null) {
                                                    callback.onResult(p.getResult());
                                                }
                                            }
			    		                }
                                    }
                                }
                                // No capture record initialized after all combinations, so error
                                // 71 is reported once more.
                                if (mixer.playbackRecord == null) {
                                    p.reportError(0, new CodeResult(71, 0));
                                    if (callback != null) {
                                        callback.onResult(p.getResult());
                                    }
                                }
			                    return;
			                case 2: //start recording
                                // Requires the capture record from message 1; the microphone
                                // record starts only when it is present and initialized.
                                mixer.playbackRecord.startRecording();
                                AudioRecord micRecord = mixer.micRecord;
                                if (micRecord != null && micRecord.getState() == 1) {
                                    mixer.micRecord.startRecording();
                                }
                                p.setState(3);
                                Iterator it3 = mixer.pendingItems.iterator();
                                while (it3.hasNext()) {
                                    android.support.v4.media.d.C(it3.next());
                                    throw null;
                                }
					            // feedEncoder(false) runs while the recorder state reports
					            // running, then once with true after it stops.
					            while (p.isRunning()) {
						            mixer.feedEncoder(false);
					            }
					            mixer.feedEncoder(true);
                                Iterator it4 = mixer.pendingItems.iterator();
                                while (it4.hasNext()) {
                                    android.support.v4.media.d.C(it4.next());
                                    throw null;
                                }
                                // Stop and release are in separate tries; within each block, a
                                // throw skips the calls that follow it in that block.
                                try {
	                                mixer.playbackRecord.stop();
	                                if (mixer.micRecord != null) {
		                                mixer.micRecord.stop();
                                    }

                                } catch (Exception e16) {
                                }
                                try {
                                    mixer.playbackRecord.release();
                                    if (mixer.micRecord != null) {
                                        mixer.micRecord.release();
                                    }
                                    if (mixer.noiseSuppressor != null) {
	                                    mixer.noiseSuppressor.release();
                                    }
					                if (mixer.echoCanceler != null) {
                                        mixer.echoCanceler.release();
                                    }
                                } catch (Exception e17) {
                                } finally {
                                    // Both record fields are cleared even after a failed release,
                                    // and the looper quits so this thread handles no more capture
                                    // work.
                                    mixer.playbackRecord = null;
	                                mixer.micRecord = null;
                                    Looper.myLooper().quitSafely(); //quit handling of the handler
                                }
                                return;
                            default:
                                return;
                        }
                    }
                }
                return;
            default: //H264Encoder
                {
                    H264Encoder encoder = (H264Encoder)owner.get();
                    if (encoder != null) {
                        int what = msg.what;
                        // landscape decides whether the request's width and height are used as
                        // given or swapped, both for the codec format here and for the render
                        // target at start.
                        boolean z = encoder.landscape;
                        TaskState p = encoder.state;
                        switch (what) {
                            case 1:     //ACTION_CONFIGURE
                                EncodeRequest encodeRequest = (EncodeRequest) msg.obj;
                                // reset runs before the new request, track arrays and sink are
                                // stored, so a reconfigure starts from cleared encoder state.
                                encoder.reset();
                                encoder.request = encodeRequest;
                                ArrayList arrayList = encodeRequest.videoTracks;
                                encoder.videoTracks = (VideoTrack[]) arrayList.toArray(new VideoTrack[arrayList.size()]);
                                ArrayList arrayList2 = encodeRequest.audioTracks;
                                encoder.muxerTracks = (OutputTrack[]) arrayList2.toArray(new OutputTrack[arrayList2.size()]);
                                encoder.sink = encodeRequest.outputSink;
                                // With an empty candidate list, error 61 goes into the state
                                // through setError; unlike the audio paths, no callback is
                                // invoked.
                                MediaCodecInfo[] mediaCodecInfoArr = com.bumptech.glide.d.o("video/avc");
                                if (mediaCodecInfoArr.length == 0) {
                                    p.setError(new CodeResult(61, 0));
                                    return;
                                }
                                int i2 = 0;
                                // Unlike the audio paths, a failed create or configure records 63
                                // and the loop moves on to the next candidate, stopping at the
                                // first codec that configures.
                                for (int length = mediaCodecInfoArr.length; i2 < length && encoder.codec == null; length = length) {
                                    MediaCodecInfo mci = mediaCodecInfoArr[i2];
                                    try {
                                        encoder.codec = MediaCodec.createByCodecName(mci.getName());
                                    } catch (Exception e) {
                                        p.setError(new CodeResult(63, e));
                                        String message = p.getResult().message;
                                        if (encoder.codec != null) {
                                            try {
                                                encoder.codec.release();
                                            } catch (Exception e2) {
                                            }
                                        }

                                        encoder.codec = null;
                                    }

                                    if (encoder.codec != null) {
                                        int w = encodeRequest.videoSize.width;
                                        MediaFormat mediaFormat;
                                        if (mci.getName().toUpperCase().equals("OMX.TI.DUCATI1.VIDEO.H264E")) {
                                            mci.getName();
                                        } else if (mci.getName().toUpperCase().contains("OMX.GOOGLE.H264")) {
                                            mci.getName();
                                        }

                                        // Example: a request of 1280 × 720 gives a 1280 × 720
                                        // format in landscape and a 720 × 1280 format otherwise.
                                        if (z) {
                                            VideoSize videoSize = encoder.request.videoSize;
                                            mediaFormat = MediaFormat.createVideoFormat("video/avc", videoSize.width, videoSize.height);
                                        } else {
                                            VideoSize videoSize2 = encoder.request.videoSize;
                                            mediaFormat = MediaFormat.createVideoFormat("video/avc", videoSize2.height, videoSize2.width);
                                        }
                                        // The request bitrate is multiplied by 1000, so 4000
                                        // becomes 4,000,000 bits per second.
                                        mediaFormat.setInteger("bitrate", (encoder.request.bitrate * 1000));
                                        Log.d("Config", "video bitrate == " + (encoder.request.bitrate * 1000) + "width == " + encoder.request.videoSize.width + " screen height ==" + encoder.request.videoSize.height);
                                        mediaFormat.setInteger("frame-rate", encodeRequest.frameRate);
                                        // A key frame is requested every second.
                                        mediaFormat.setInteger("i-frame-interval", 1);
                                        mediaFormat.setInteger("color-format", 2130708361);
                                        mediaFormat.setInteger("capture-rate", encodeRequest.frameRate);
                                        mediaFormat.setInteger("max-input-size", 0);
                                        // A frame repeats after one frame period in µs, e.g.
                                        // 1,000,000 / 30 = 33333 at 30 fps. A frameRate of 0
                                        // throws ArithmeticException here, outside any try, so the
                                        // request must carry a positive rate.
                                        int i3 = 1000000 / encodeRequest.frameRate;
                                        mediaFormat.setInteger("repeat-previous-frame-after", i3);
                                        mediaFormat.setInteger("channel-count", 1);
                                        if (encodeRequest.profile != null) {
                                            int i4;
                                            int i5;
                                            // Request profiles 1, 3 and 4 map to codec profile
                                            // values 1, 2 and 8; any other profile gives -1.
                                            switch (encodeRequest.profile.profile) {
                                                case 1:
                                                    i4 = 1;
                                                    break;
                                                case 3:
                                                    i4 = 2;
                                                    break;
                                                case 4:
                                                    i4 = 8;
                                                    break;
                                                default:
                                                    i4 = -1;
                                                    break;
                                            }
                                            // Request level n from 1 to 16 maps to 1 << (n - 1),
                                            // e.g. 9 gives 256. Level 0, meaning any level, gives
                                            // 0. Any other value gives -1.
                                            switch (encodeRequest.profile.level) {
                                                case 1:
                                                    i5 = 1;
                                                    break;
                                                case 2:
                                                    i5 = 2;
                                                    break;
                                                case 3:
                                                    i5 = 4;
                                                    break;
                                                case 4:
                                                    i5 = 8;
                                                    break;
                                                case 5:
                                                    i5 = 16;
                                                    break;
                                                case 6:
                                                    i5 = 32;
                                                    break;
                                                case 7:
                                                    i5 = 64;
                                                    break;
                                                case 8:
                                                    i5 = 128;
                                                    break;
                                                case 9:
                                                    i5 = 256;
                                                    break;
                                                case 10:
                                                    i5 = 512;
                                                    break;
                                                case 11:
                                                    i5 = 1024;
                                                    break;
                                                case 12:
                                                    i5 = 2048;
                                                    break;
                                                case 13:
                                                    i5 = 4096;
                                                    break;
                                                case 14:
                                                    i5 = 8192;
                                                    break;
                                                case 15:
                                                    i5 = 16384;
                                                    break;
                                                case 16:
                                                    i5 = 32768;
                                                    break;
                                                case 0:
                                                    i5 = 0;
                                                    break;
                                                default:
                                                    i5 = -1;
                                                    break;
                                            }
                                            MediaCodecInfo.CodecProfileLevel codecProfileLevel;
                                            // If either value is unknown, codecProfileLevel stays
                                            // null and the format carries no profile or level.
                                            if (i4 == -1 || i5 == -1) {
                                                codecProfileLevel = null;
                                            } else {
                                                codecProfileLevel = new MediaCodecInfo.CodecProfileLevel();
                                                codecProfileLevel.profile = i4;
                                                codecProfileLevel.level = i5;
                                            }

                                            // pick the requested profile/level only if the codec supports it
                                            MediaCodecInfo.CodecProfileLevel codecProfileLevel2 = null;
                                            // The first advertised profile-level pair with the
                                            // same profile wins. A request level of 0 accepts any
                                            // level; otherwise the level must match exactly.
                                            if (codecProfileLevel != null) {
                                                MediaCodecInfo.CodecProfileLevel[] codecProfileLevelArr = mci.getCapabilitiesForType("video/avc").profileLevels;
                                                int length2 = codecProfileLevelArr.length;
                                                for (int i8 = 0; i8 < length2; i8++) {
                                                    MediaCodecInfo.CodecProfileLevel candidate = codecProfileLevelArr[i8];
                                                    if (candidate.profile == codecProfileLevel.profile && (encodeRequest.profile.level == 0 || candidate.level == codecProfileLevel.level)) {
                                                        codecProfileLevel2 = candidate;
                                                        break;
                                                    }

                                                }
                                            }
                                            if (codecProfileLevel2 != null) {
                                                // For level 0 only the profile is set and the level
                                                // is left to the codec; otherwise both come from the
                                                // matched pair.
                                                if (encodeRequest.profile.level == 0) {
                                                    mediaFormat.setInteger("profile", codecProfileLevel2.profile);
                                                } else {
                                                    mediaFormat.setInteger("profile", codecProfileLevel2.profile);
                                                    mediaFormat.setInteger("level", codecProfileLevel2.level);
                                                }
                                            }
                                        }
                                        try {
                                            // A configure failure records 63, releases the codec
                                            // and clears it so the loop tries the next candidate.
                                            encoder.codec.configure(mediaFormat, null, null, 1);
                                        } catch (Exception e) {
                                            p.setError(new CodeResult(63, e));
                                            if (encoder.codec != null) {
                                                try {
                                                    encoder.codec.release();
                                                } catch (Exception e2) {
                                                }
                                            }

                                            encoder.codec = null;
                                        }
                                    } else {
                                        mci.getName();
                                    }
                                    i2++;
                                }
                                // No candidate produced a configured codec. Any 63 from the last
                                // failure is overwritten with 61, and the state returns to 0.
                                if (encoder.codec == null) {
                                    p.setError(new CodeResult(61, 0));
                                    p.setState(0);
                                    return;
                                }
                                try {
                                    // After a 100 ms pause, the input surface is created between
                                    // configure and start, the order MediaCodec requires. A
                                    // failure in any of these steps gives error 61 and state 0.
                                    Thread.sleep(100);
                                    encoder.inputSurface = encoder.codec.createInputSurface();
                                    encoder.codec.start();
                                    new Command().execute(encodeRequest);
                                    p.setState(2);
                                    return;
                                } catch (Exception e20) {
                                    p.setError(new CodeResult(61, 0));
                                    p.setState(0);
                                    return;
                                }
                            case 2:
                                try {
                                    // Start records the base time in µs from the monotonic
                                    // nanoTime, then creates the sink thread and its handler
                                    // before any frame is processed.
                                    encoder.startTimeUs = System.nanoTime() / 1000;
                                    encoder.thread = new HandlerThread("WZVideoSink");
                                    encoder.thread.start();
                                    encoder.handler = new Handler(encoder.thread.getLooper());
                                    encoder.bufferInfo = new MediaCodec.BufferInfo();
                                    // timestamps[0] keeps wall-clock milliseconds, unlike
                                    // startTimeUs, which comes from the monotonic clock.
                                    encoder.timestamps[0] = System.currentTimeMillis();
                                    // The render target uses the same width and height order as
                                    // the codec format chosen at configure.
                                    if (z) {
                                        VideoSize videoSize3 = encoder.request.videoSize;
                                        encoder.renderTarget =  encoder.createRenderTarget(videoSize3.width, videoSize3.height, encoder.rotation);
                                    } else {
                                        VideoSize videoSize4 = encoder.request.videoSize;
                                        encoder.renderTarget = encoder.createRenderTarget(videoSize4.height, videoSize4.width, encoder.rotation);
                                    }
                                    new Thread(new WorkerTask(encoder, 1)).start();
                                    encoder.frameCount = 0L;
                                    p.setState(3);
                                    return;
                                } catch (IllegalArgumentException e25) {
                                    e25.printStackTrace();
                                    failStart(encoder, p, e25);
                                    return;
                                } catch (IllegalStateException e26) {
                                    e26.printStackTrace();
                                    failStart(encoder, p, e26);
                                    return;
                                } catch (Exception e27) {
                                    Log.e("ScreenEncoder", "HIGH BUG === " + e27.toString());
                                    failStart(encoder, p, e27);
                                    return;
                                }
                            case 3:
                                // Message 3 hands the OutputFrame in obj to processFrame on this
                                // thread.
                                encoder.processFrame((OutputFrame) msg.obj);
                                return;
                            case 4:     //ACTION_STOP
                                try {
                                    // Pending sink work is removed first so nothing queued runs
                                    // against a codec being released.
                                    Handler handler = encoder.handler;
                                    if (handler != null) {
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                    // Only a running encoder with a codec signals end of input and
                                    // runs processFrame with null; otherwise the stop goes
                                    // straight to teardown.
                                    if (p.isRunning() && encoder.codec != null) {
                                        encoder.codec.signalEndOfInputStream();
                                        encoder.processFrame(null);
                                    }

                                    // The sink thread is quit and both fields are cleared, so a
                                    // later start creates fresh ones.
                                    HandlerThread handlerThread = encoder.thread;
                                    if (handlerThread != null) {
                                        handlerThread.quitSafely();
                                        encoder.handler = null;
                                        encoder.thread = null;
                                    }
                                    encoder.releaseResources();
                                } catch (Exception e30) {
                                }
                                // The state returns to 0 even when teardown threw, since
                                // exceptions above are caught and ignored.
                                p.setState(0);
                                return;
                            case 5:
                                // In this branch only message 5 quits this handler's own looper;
                                // message 4 ends the sink thread but leaves this one running.
                                Looper.myLooper().quitSafely(); //quit handling of the handler
                                return;
                            default:
                                return;
                        }
                    }
                }
            return;
        }
    }

    /** A failed message 2: the worker thread ends, code 65 is recorded, the encoder is released and the state returns to 0. */
    private static void failStart(H264Encoder encoder, TaskState p, Exception e) {
        // Expects encoder.thread to be set, which holds for the message 2 failures that reach here
        // after the HandlerThread was assigned.
        encoder.thread.quitSafely();
        encoder.thread = null;
        p.setError(new CodeResult(65, e));
        encoder.releaseResources();
        p.setState(0);
    }

    /**
     * Every branch sends the same message, what 1 with command as obj, so kind does not change the
     * result. handleMessage reads that obj as an EncodeRequest.
     */
    public final void postConfigure(Command command) {
        switch (kind) {
            case 0:
                sendMessage(obtainMessage(1, command));
                return;
            case 2:
                sendMessage(obtainMessage(1, command));
                return;
            default:
                sendMessage(obtainMessage(1, command));
                return;
        }
    }

    /**
     * Every branch sends what 2 with no obj. For kinds 0 and 2 that starts the drain loop on this
     * handler's thread, and for the video kind it starts capture rather than stopping it.
     */
    public final void postStop() {
        switch (kind) {
            case 0:
                sendMessage(obtainMessage(2));
                return;
            case 2:
                sendMessage(obtainMessage(2));
                return;
            default:
                sendMessage(obtainMessage(2));
                return;
        }
    }


    /**
     * Same as postConfigure: what 1 with command for every kind; on a kind 1 or 3 handler it opens
     * the record.
     */
    public final void postConfigureRecord(Command command) {
        switch (kind) {
            case 1:
                sendMessage(obtainMessage(1, command));
                return;
            default:
                sendMessage(obtainMessage(1, command));
                return;
        }
    }

    /**
     * Sends what 2 for every kind. On a kind 1 or 3 handler it starts recording and holds this
     * looper in the feed loop until the recorder state stops running.
     */
    public final void postStopRecording() {
        switch (kind) {
            case 1:
                sendMessage(obtainMessage(2));
                return;
            default:
                sendMessage(obtainMessage(2));
                return;
        }
    }
}
