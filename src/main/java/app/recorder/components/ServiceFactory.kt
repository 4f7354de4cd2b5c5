package app.recorder.components

import android.content.Context
import android.graphics.PixelFormat
import android.media.ImageReader
import android.media.projection.MediaProjectionManager
import com.dalnetix.pie.recorder.services.ScreenshotService

/**
 * Provides, by kind, the service's media projection manager (0) or an image reader
 * sized to the service's width and height (any other kind).
 */
class ServiceFactory(
    private val service: ScreenshotService,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Kind 0 returns the projection manager; any other kind builds a new ImageReader on every
        // call.
        return when (kind) {
            0 -> {
            // The cast throws if the system service is missing or of another type.
            val projectionManager = service.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            
            projectionManager
        }
            else -> {
            // Sizes are truncated to Int, and with maxImages 1 each image must be closed before
            // the next can be acquired.
            ImageReader.newInstance(
                (service.screenWidth.value as Number).toInt(),
                (service.screenHeight.value as Number).toInt(),
                PixelFormat.RGBA_8888,
                1
            )
        }
        }
    }
}
