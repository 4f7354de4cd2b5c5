// Stand-in for the trimmer screen's FFmpeg completion callback: the screen and the data it was
// given, handed back to ActVideoTrimmer when the session ends (merged runnable i_2, mode 8).
package trimmer

class TrimCompleteCallback(@JvmField val trimmer: Any?, @JvmField val data: Any?)
