/*
 * Fills the extras Bundle for the activity opened after a recording, adding the written video as a
 * FileInfo and the duration. It is a Function1 that takes the Bundle as the receiver of
 * openActivityWithExtras and returns Unit.
 */
package app.recorder.components;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model.FileInfo;
import app.muxer.AudioMuxerTrack;
import app.runtime.Intrinsics;

import java.io.File;

public final class VideoResultExtras implements Function1 {
    public final ScreenRecorderService owner;
    public final long duration;

    public VideoResultExtras(ScreenRecorderService screenRecorderService, long j) {
        this.owner = screenRecorderService;
        this.duration = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle openActivityWithExtras = (Bundle) obj;
        Intrinsics.checkNotNullParameter(openActivityWithExtras, "$this$openActivityWithExtras");
        AudioMuxerTrack audioMuxerTrack = this.owner.mp4Writer;
        // The file path comes from the MP4 writer, so this must run after mp4Writer has been
        // assigned. Otherwise it throws an uninitialized-property exception.
        if (audioMuxerTrack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMp4Writer");
            throw null;
        }
        FileInfo fileInfo = new FileInfo(new File(audioMuxerTrack.path));
        openActivityWithExtras.putSerializable("video_uri_extra", fileInfo);
        // The duration is passed through unchanged, in whatever unit the caller measured it.
        openActivityWithExtras.putLong("video_duration_extra", this.duration);
        return Unit.INSTANCE;
    }
}
