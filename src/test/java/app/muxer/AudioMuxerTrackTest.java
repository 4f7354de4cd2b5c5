/*
 * Tests the MP4 writer against a real file in a temporary folder, using the file's length to show
 * what was written. When audio is expected, the writer holds off and drops video until an audio
 * track is added and startIfReady runs. Without audio, the video format starts it at once. A stop
 * before any track only releases.
 */
package app.muxer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.File;
import java.nio.ByteBuffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recording's MP4 writer: it starts once every expected track is in and writes only after that. */
@RunWith(RobolectricTestRunner.class)
public class AudioMuxerTrackTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds one sample's metadata: offset 0, the given size, the presentation time in
     * microseconds and no flags.
     */
    private static MediaCodec.BufferInfo sample(int size, long ptsUs) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, size, ptsUs, 0);
        return info;
    }

    @Test
    public void waitsForTheAudioTrackWhenAudioIsRecorded() throws Exception {
        File file = new File(folder.getRoot(), "a.mp4");
        AudioMuxerTrack writer = new AudioMuxerTrack(file.getPath(), true);
        writer.addVideoTrack(MediaFormat.createVideoFormat("video/avc", 640, 360));
        assertFalse(writer.started);
        writer.writeVideoSample(ByteBuffer.wrap(new byte[16]), sample(16, 0));
        // A sample written before the start is not stored, so the file is still empty.
        assertEquals(0, file.length());

        // The audio track goes straight into the muxer, as the audio encoder's format would, so
        // startIfReady then sees both tracks.
        writer.trackIndex = writer.muxer.addTrack(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1));
        writer.startIfReady();
        assertTrue(writer.started);
        writer.writeSample(ByteBuffer.wrap(new byte[8]), sample(8, 1000));
        writer.writeVideoSample(ByteBuffer.wrap(new byte[16]), sample(16, 2000));
        writer.stop();
        // 24 is the 8-byte audio sample plus the 16-byte video sample; the video written before
        // the start adds nothing.
        assertEquals(24, file.length());
    }

    @Test
    public void videoOnlyStartsOnTheVideoFormatAndAStopBeforeAnyTrackOnlyReleases() throws Exception {
        AudioMuxerTrack videoOnly = new AudioMuxerTrack(new File(folder.getRoot(), "v.mp4").getPath(), false);
        videoOnly.addVideoTrack(MediaFormat.createVideoFormat("video/avc", 640, 360));
        assertTrue(videoOnly.started);
        videoOnly.stop();

        AudioMuxerTrack empty = new AudioMuxerTrack(new File(folder.getRoot(), "e.mp4").getPath(), false);
        empty.stop();
        assertTrue(empty.stopped);
        assertFalse(empty.started);
    }
}
