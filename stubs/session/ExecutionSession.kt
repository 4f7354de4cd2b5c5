// Stand-in for ffmpeg-kit's FFmpegSession (com.arthenica:ffmpeg-kit, not served): one FFmpeg run and
// the callback told when it ends (the merged runnable i_2, mode 8, reads it).
package session

class ExecutionSession(@JvmField val completeCallback: Any?) {
    /** Set by FFmpegKitConfig.b once the run is over; null while it has not run. */
    @JvmField var returnCode: Int? = null
}
