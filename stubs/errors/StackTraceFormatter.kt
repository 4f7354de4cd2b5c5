// Stand-in for ffmpeg-kit's exception helper (not served): an exception's stack trace as text,
// on a new line, for the log.
package errors

import android.util.Log

object StackTraceFormatter {
    @JvmStatic fun format(e: Throwable?): String = "\n" + Log.getStackTraceString(e)
}
