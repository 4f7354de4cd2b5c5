package app.recorder.components

import android.view.View

/**
 * A close action for a recorder's overlay, by kind: 15 takes the brush overlay (the recorder's composeView,
 * opened from the tool menu's ftb_brush) off the screen and shows the bubble again.
 */
class ActivityServiceProvider(private val service: ScreenRecorderService, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 15) {
            val overlay = service.composeView
            if (overlay != null && overlay.isAttachedToWindow) {
                service.windowManager.removeView(overlay)
            }
            service.composeView = null
            service.binding?.visibility = View.VISIBLE
        }
    }
}
