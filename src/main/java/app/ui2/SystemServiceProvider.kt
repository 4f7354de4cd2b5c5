/*
 * One zero-argument function object whose type picks what invoke returns: a system service, Unit
 * after dismissing a dialog or showing a toast, or a list built from an array. target is cast to
 * the class that branch needs, so a mismatched pair throws ClassCastException, and types outside 0
 * to 7 return target unchanged.
 */
package app.ui2

import android.app.NotificationManager
import android.content.Context
import android.media.projection.MediaProjectionManager
import android.view.WindowManager
import app.brush.DragOnTouchListener
import app.brush.ResizeOnTouchListener
import app.recorder.components.BaseRecorderService
import app.settings.ImageViewFragment
import com.dalnetix.pie.recorder.R
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity
import com.dalnetix.pie.recorder.activities.RequestPermissionsBelow23Activity
import com.bumptech.glide.showSuccessToast
import ui.dialog.HideFabDescriptionDialog
import arrays.ArrayUtils

class SystemServiceProvider(val target: Any, val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            // Types 0 and 1 do the same MediaProjectionManager lookup from two different
            // permission activities.
            0 -> {
                (target as RequestPermissionsActivity).getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            }

            1 -> {
                (target as RequestPermissionsBelow23Activity).getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            }

            // The block's value is Unit from the dismiss call, and that becomes the result.
            2 -> {
                (target as HideFabDescriptionDialog).dismissAllowingStateLoss()
            }

            3 -> {
                val fragment = target as ImageViewFragment
                val context = fragment.requireContext()
                context.showSuccessToast(fragment.getString(R.string.message_image_deleted))
                // Unit is returned explicitly so the branch yields a value of type Any.
                Unit
            }

            4 -> {
                (target as BaseRecorderService).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }

            5 -> {
                (target as ResizeOnTouchListener).context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }

            6 -> {
                (target as DragOnTouchListener).context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }

            7 -> {
                // target must be an Array<Any?>, and the result is whatever ArrayUtils.toList
                // builds from it.
                ArrayUtils.toList(target as Array<Any?>)
            }

            else -> target
        }
    }
}
