package com.gowtham.library.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gowtham.library.utils.TrimVideo;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Stand-in for the video trimmer library's screen (not served; the library cuts with FFmpeg): two
 * sliders pick the start and end in percent of the video, Trim copies that span's samples into a
 * new MP4 in the destination folder and returns its path as TrimVideo.TRIMMED_VIDEO_PATH.
 */
public class ActVideoTrimmer extends Activity {
    public SeekBar startBar;
    public SeekBar endBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(TrimVideo.TRIM_VIDEO_URI));
        startBar = new SeekBar(this);
        endBar = new SeekBar(this);
        endBar.setProgress(100);
        Button trim = new Button(this);
        trim.setText("Trim");
        trim.setOnClickListener(v -> finishWithTrim());
        root.addView(title);
        root.addView(startBar);
        root.addView(endBar);
        root.addView(trim);
        setContentView(root);
    }

    public void finishWithTrim() {
        try {
            File out = trim(Uri.parse(getIntent().getStringExtra(TrimVideo.TRIM_VIDEO_URI)),
                    getIntent().getStringExtra(TrimVideo.TRIM_VIDEO_DESTINATION),
                    startBar.getProgress(), endBar.getProgress());
            setResult(RESULT_OK, new Intent().putExtra(TrimVideo.TRIMMED_VIDEO_PATH, out.getAbsolutePath()));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Copies the samples between startPercent and endPercent of the duration into a new file; a failure leaves none. */
    public File trim(Uri uri, String destination, int startPercent, int endPercent) throws Exception {
        File dir = new File(destination);
        dir.mkdirs();
        File out = new File(dir, "Trim_" + System.currentTimeMillis() + ".mp4");
        try {
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(this, uri, null);
            MediaMuxer muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            HashMap<Integer, Integer> tracks = new HashMap<>();
            long duration = 0L;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                tracks.put(i, muxer.addTrack(format));
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            long startUs = duration * startPercent / 100;
            long endUs = duration * endPercent / 100;
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0 || extractor.getSampleTime() > endUs) {
                    break;
                }
                info.offset = 0;
                info.presentationTimeUs = Math.max(0L, extractor.getSampleTime() - startUs);
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(tracks.get(extractor.getSampleTrackIndex()), buffer, info);
                extractor.advance();
            }
            muxer.stop();
            muxer.release();
            extractor.release();
        } catch (Exception e) {
            out.delete();
            throw e;
        }
        return out;
    }

    /** The trimmer's dismissed-dialog callback (app.ui2.DialogDismissHandler variant 2); this screen shows no dialog. */
    public static void p(ActVideoTrimmer trimmer, android.content.DialogInterface dialog) {
    }

    /**
     * The FFmpeg session's completion (android.support.v4.media.i_2, mode 8): returns the output path
     * when the session succeeded, else cancels; this stand-in cuts without FFmpeg (see trim).
     */
    public static void q(ActVideoTrimmer trimmer, Object outputPath, session.ExecutionSession session) {
        Integer code = session == null ? null : session.returnCode;
        if (code != null && code == 0) {
            trimmer.setResult(RESULT_OK, new Intent().putExtra(TrimVideo.TRIMMED_VIDEO_PATH, String.valueOf(outputPath)));
        } else {
            trimmer.setResult(RESULT_CANCELED);
        }
        trimmer.finish();
    }
}
