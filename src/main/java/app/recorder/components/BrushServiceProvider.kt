package app.recorder.components

import android.app.NotificationManager
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import app.databinding.BubbleBinding
import com.dalnetix.pie.recorder.R
import com.dalnetix.pie.recorder.services.BrushService

/**
 * BrushService's lazy parts by kind: 0 the window manager, 1 the notification manager, 2 the bubble's binding,
 * 3 the bubble's margin from the screen edge (px); 4 is the drawing overlay's close action, which takes the
 * overlay off the screen and shows the bubble again.
 */
class BrushServiceProvider(private val service: BrushService, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            1 -> service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            2 -> BubbleBinding(null, LayoutInflater.from(service).inflate(R.layout.layout_bubble, null, false))
            3 -> (8 * service.resources.displayMetrics.density).toInt()
            else -> {
                val overlay = service.composeView
                if (overlay != null && overlay.isAttachedToWindow) {
                    (service.windowManager.value as WindowManager).removeView(overlay)
                }
                (service.binding.value as BubbleBinding).root.visibility = android.view.View.VISIBLE
                Unit
            }
        }
    }
}
