/*
 * Resizes a window-managed view from the raw finger position on a separate handle view, keeping
 * the width-to-height ratio at 4:3. ACTION_DOWN records the current size and returns true so that
 * later moves arrive. Each in-range ACTION_MOVE rewrites the view's layout params and pushes them
 * to the WindowManager. The orientation, read through d.n(), picks which axis drives the size.
 */
package app.brush

import android.content.Context
import android.graphics.Rect
import app.ui2.SystemServiceProvider
import com.bumptech.glide.d
import logging.Logger2

// Resizes the floating view while its resize handle is dragged.
class ResizeOnTouchListener(
    val context: Context,
    val view: android.view.View
) : android.view.View.OnTouchListener {

    private var lastTargetWidth = 0
    private var lastTargetHeight = 0
    private var bottomRightX = 0
    private var bottomRightY = 0

    private val windowManager: android.view.WindowManager by lazy { SystemServiceProvider(this, 5)() as android.view.WindowManager }

    override fun onTouch(pushView: android.view.View, event: android.view.MotionEvent): Boolean {
        val customView = view
        val lp = customView.layoutParams as android.view.WindowManager.LayoutParams

        when (event.action and android.view.MotionEvent.ACTION_MASK) {
            android.view.MotionEvent.ACTION_DOWN -> {
                event.rawX
                event.rawY
                lastTargetWidth = lp.width
                lastTargetHeight = lp.height

                val screenRect = Rect()
                pushView.getGlobalVisibleRect(screenRect)
                // This uses integer arithmetic: half the d.r() value, minus half the width, plus
                // the width. With 1080 and a width of 600, that gives 540 - 300 + 600 = 840.
                bottomRightX = d.r() / 2 - lastTargetWidth / 2 + lastTargetWidth
                bottomRightY = d.q() / 2 - lastTargetHeight / 2 + lastTargetHeight
                Logger2.log("lastTargetWidth == $lastTargetWidth , lastTargetHeight  == $lastTargetHeight")
                Logger2.log("bottomRightX == $bottomRightX , bottomRightY == $bottomRightY")
                return true
            }
            android.view.MotionEvent.ACTION_MOVE -> {
                var newWidth = event.rawX
                var newHeight = event.rawY

                // In portrait the horizontal position drives both sides
                if (d.n().resources.configuration.orientation ==
                    android.content.res.Configuration.ORIENTATION_PORTRAIT
                ) {
                    newHeight = newWidth
                }

                event.rawX
                event.rawY
                event.rawX
                event.rawY

                // Portrait accepts rawX from 320 up to d.r(); otherwise rawY must lie from 240 up
                // to d.q(). A move outside that range leaves the size unchanged.
                val inRange = if (d.n().resources.configuration.orientation ==
                    android.content.res.Configuration.ORIENTATION_PORTRAIT
                ) {
                    newWidth.toDouble() in 320.0..d.r().toDouble()
                } else {
                    newHeight.toDouble() in 240.0..d.q().toDouble()
                }
                if (inRange) {
                    Logger2.log("newWidth X == $newWidth , newHeight Y == $newHeight")
                    lp.width = newWidth.toInt()
                    val x = lp.width
                    lp.height = newHeight.toInt()
                    val yOverride = lp.height
                    var scaledW = (1.3333333333333333 * x).toInt()
                    var scaledH: Int
                    // Both branches set the height to the input height divided by 4/3. The width
                    // stays at 4/3 of the input width only when the input height exceeds that
                    // value; otherwise it is rebuilt from the new height. Portrait rawX 600 gives
                    // 600 by 450, and landscape rawX 700 with rawY 480 gives 480 by 360.
                    if (yOverride > scaledW) {
                        scaledH = (yOverride.toDouble() / 1.3333333333333333).toInt()
                    } else {
                        scaledH = (yOverride.toDouble() / 1.3333333333333333).toInt()
                        scaledW = (scaledH.toDouble() * 1.3333333333333333).toInt()
                    }
                    lp.width = scaledW
                    lp.height = scaledH
                    windowManager.updateViewLayout(customView, lp)
                }
            }
        }
        // Moves are never reported as consumed.
        return false
    }
}
