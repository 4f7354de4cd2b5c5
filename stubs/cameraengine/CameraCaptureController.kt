// Stand-in for cameraview's Camera2Engine (com.otaliastudios:cameraview; its repeating request
// builder and apply steps are private or protected there): the capture session, the builder of
// its repeating request, the location for pictures, and the steps that put white balance and HDR
// into the builder. The merged runnable i_2 (modes 27 and up) re-applies the request.
package cameraengine

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.os.Handler
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.WhiteBalance
import com.otaliastudios.cameraview.engine.mappers.Camera2Mapper

class CameraCaptureController(
    @JvmField val session: CameraCaptureSession,
    @JvmField val requestBuilder: CaptureRequest.Builder,
    @JvmField val handler: Handler?
) {
    @JvmField var location: Location? = null

    /** Sends the builder's request as the session's repeating request. */
    fun applyRequest() {
        session.setRepeatingRequest(requestBuilder.build(), null, handler)
    }

    /** White balance. */
    fun applyControlOption(builder: CaptureRequest.Builder, whiteBalance: WhiteBalance?): Boolean {
        if (whiteBalance == null) return false
        builder.set(CaptureRequest.CONTROL_AWB_MODE, Camera2Mapper.get().mapWhiteBalance(whiteBalance))
        return true
    }

    /** HDR, as a scene mode. */
    fun applyControlSetting(builder: CaptureRequest.Builder, hdr: Hdr?): Boolean {
        if (hdr == null) return false
        builder.set(CaptureRequest.CONTROL_SCENE_MODE, Camera2Mapper.get().mapHdr(hdr))
        return true
    }
}
