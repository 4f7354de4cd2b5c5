/*
 * Receives asynchronous MediaCodec events for an H264Encoder and routes them. Codec errors, and a
 * drain that arrives while the encoder is in state 1, become a ResultInfo on the encoder's
 * TaskState. Every other ready output buffer goes to the encoder's Handler as message 3, so the
 * drain itself runs on that handler's thread. A format change only raises the encoder's
 * outputFormatChanged flag for later code to act on.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.Log;

import result.ResultInfo;
import state.TaskState;
import app.util.TaskStates;

public final class EncoderCallback extends MediaCodec.Callback {
    public final H264Encoder encoder;

    public EncoderCallback(H264Encoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        Log.e("i", "Codec error during encoding", e);
        encoder.state.setInfo(new ResultInfo("The H264 encoder reported a codec error: " + e.getMessage()));
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        Log.d("i", "Input Buffer Avail");
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        Log.d("RTMPConnection", "Input Buffer Avail Video");
        H264Encoder h264Encoder = this.encoder;
        // The index and BufferInfo are bundled so both reach the handler in a single message.
        OutputFrame data = new OutputFrame(i, bufferInfo);

        if (!h264Encoder.state.isCancelled()) {
            TaskState encoderState = h264Encoder.state;
            boolean configuring;
            // The raw state field is read under the TaskState's own monitor. A value of 1 returns
            // the buffer to the codec instead of draining it. When the state reports cancelled,
            // this check is skipped and the frame is still posted.
            synchronized (encoderState) {
                configuring = encoderState.state == 1;
            }

            if (configuring) {
                h264Encoder.state.setInfo(new ResultInfo("The H264 encoder was in a " + TaskStates.stateName(h264Encoder.state.getState()) + " state at encoder drain (expected RUNNING or STOPPING)"));

                // Releasing without rendering hands the buffer back to the codec, so it is not
                // left holding an output slot that nothing will drain.
                mediaCodec.releaseOutputBuffer(i, false);
                return;
            }
        }

        Handler handler = h264Encoder.handler;
        handler.sendMessage(handler.obtainMessage(3, data));

    }

    @Override
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {

        encoder.outputFormatChanged = true;
    }


}
