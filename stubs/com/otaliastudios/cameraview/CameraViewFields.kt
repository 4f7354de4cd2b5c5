// The shortened names the app's merged code (android.support.v4.media.i_2) reads on cameraview's
// CameraView: r = its camera listeners, s = its frame processors (both package-private there).
package com.otaliastudios.cameraview

import com.otaliastudios.cameraview.frame.FrameProcessor

val CameraView.r: List<CameraListener> get() = mListeners
val CameraView.s: List<FrameProcessor> get() = mFrameProcessors
