// Stand-in for cameraview's Camera1Engine (com.otaliastudios:cameraview; the engine's camera and
// its apply steps are private there): the open android.hardware.Camera and the steps that put the
// chosen flash, location, white balance and HDR into its parameters, each reporting whether it
// changed them. The merged runnable i_2 (modes 23-26) writes the parameters back.
package cameraengine

import android.hardware.Camera
import android.location.Location
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.WhiteBalance
import com.otaliastudios.cameraview.engine.mappers.Camera1Mapper

@Suppress("DEPRECATION")
class LegacyCameraEngine(@JvmField val camera: Camera) {
    @JvmField var location: Location? = null

    fun applyFlash(parameters: Camera.Parameters, flash: Flash?): Boolean =
        flash != null && setIfSupported(Camera1Mapper.get().mapFlash(flash), parameters.supportedFlashModes) {
            parameters.flashMode = it
        }

    fun applyLocation(parameters: Camera.Parameters): Boolean {
        val gps = location ?: return false
        parameters.removeGpsData()
        parameters.setGpsLatitude(gps.latitude)
        parameters.setGpsLongitude(gps.longitude)
        parameters.setGpsAltitude(gps.altitude)
        parameters.setGpsTimestamp(gps.time / 1000)
        parameters.setGpsProcessingMethod(gps.provider)
        return true
    }

    /** White balance. */
    fun applyControlOption(parameters: Camera.Parameters, whiteBalance: WhiteBalance?): Boolean =
        whiteBalance != null && setIfSupported(
            Camera1Mapper.get().mapWhiteBalance(whiteBalance), parameters.supportedWhiteBalance
        ) { parameters.whiteBalance = it }

    /** HDR, as a scene mode. */
    fun applyControlSetting(parameters: Camera.Parameters, hdr: Hdr?): Boolean =
        hdr != null && setIfSupported(Camera1Mapper.get().mapHdr(hdr), parameters.supportedSceneModes) {
            parameters.sceneMode = it
        }

    private fun setIfSupported(mode: String?, supported: List<String>?, set: (String) -> Unit): Boolean {
        if (mode == null || supported == null || mode !in supported) return false
        set(mode)
        return true
    }
}
