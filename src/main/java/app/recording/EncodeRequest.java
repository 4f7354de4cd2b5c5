package app.recording;

import android.media.MediaCodecInfo;

import callback.ResultCallback;
import command.Command;
import sink.OutputSink;
import tracks.MediaTrack;
import video.VideoSize;

import java.util.ArrayList;

/**
 * What one recording asks of its sources: the video size, bitrate (kbit/s), frame rate and H.264 profile, the
 * audio sample rate and channel count, the tracks that take the samples and the sources that make them
 * (defaultSource the screen, secondarySource the microphone, tertiarySource the playback capture).
 */
public class EncodeRequest extends Command {
    public ResultCallback callback;
    /** Told the state each source's start ends in (SourceTask mode 1). */
    public state.TaskStateListener stateListener;
    public OutputSink outputSink = new OutputSink();
    public VideoSize videoSize;
    public int bitrate;
    public int frameRate = 30;
    public MediaCodecInfo.CodecProfileLevel profile;
    public int sampleRate = 44100;
    public int channelCount = 1;
    public final ArrayList videoTracks = new ArrayList();
    public final ArrayList audioTracks = new ArrayList();
    public final ArrayList tertiaryItems = new ArrayList();

    public RequestSource defaultSource;
    public RequestSource secondarySource;
    public RequestSource tertiarySource;
    public boolean primaryEnabled = true;
    public boolean secondaryEnabled;
    public boolean tertiaryEnabled;
    /** How many encoders have configured themselves for this request (counted by Command.execute). */
    public int configuredCount;

    /** The tracks that take audio samples. */
    public MediaTrack[] getTracks() {
        return (MediaTrack[]) audioTracks.toArray(new MediaTrack[0]);
    }

    public ArrayList getPrimaryItems() {
        return videoTracks;
    }

    public Object[] secondaryItems() {
        return audioTracks.toArray();
    }
}
