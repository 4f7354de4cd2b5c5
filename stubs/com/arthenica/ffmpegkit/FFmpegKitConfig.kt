// Stand-in for ffmpeg-kit's FFmpegKitConfig (com.arthenica:ffmpeg-kit, not served, a native FFmpeg
// build): b runs a session, a is the global completion callback. There is no FFmpeg here, so a run
// ends at once with a failing return code; the trimmer's own stand-in does its cutting without it.
package com.arthenica.ffmpegkit

import session.ExecutionSession

object FFmpegKitConfig {
    /** The global session-complete callback; none is set by the app. */
    @JvmField var a: Any? = null

    /** Runs the session: without a native FFmpeg it fails with return code 1. */
    @JvmStatic fun b(session: ExecutionSession?) {
        session?.returnCode = 1
    }
}
