/*
 * Lets the user drag a window-managed view by shifting its WindowManager.LayoutParams x and y
 * during moves, and fires the optional callback when a touch ends without a real drag. The start,
 * last and moved fields carry state from one event of a touch to the next, so ACTION_DOWN must
 * reset them before any move is judged.
 */
package app.brush

import android.content.Context
import app.ui2.SystemServiceProvider

// Moves the floating view with the finger; a touch without real movement counts as a click.
class DragOnTouchListener(
    val context: Context,
    val onLongPress: (() -> Unit)?
) : android.view.View.OnTouchListener {

    private var startRawX = 0
    private var startRawY = 0
    private var lastRawX = 0
    private var lastRawY = 0
    private var moved = false

    private val windowManager: android.view.WindowManager by lazy { SystemServiceProvider(this, 6)() as android.view.WindowManager }

    /**
     * totalDelta is taken before this event updates lastRaw, so it trails by one event. For a down
     * at x 100 followed by moves to 115, 130 and 145, only the move to 145 shifts the view, and
     * only by that event's 15.
     */
    override fun onTouch(v: android.view.View, event: android.view.MotionEvent): Boolean {
        val layoutParams = v.layoutParams as android.view.WindowManager.LayoutParams
        val totalDeltaX = lastRawX - startRawX
        val totalDeltaY = lastRawY - startRawY

        when (event.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                startRawX = lastRawX
                startRawY = lastRawY
                moved = false
                return true
            }
            android.view.MotionEvent.ACTION_UP -> {
                if (!moved || Math.abs(totalDeltaX) <= 20 &&
                    Math.abs(totalDeltaY) <= 20
                ) {
                    onLongPress?.invoke()
                }
            }
            android.view.MotionEvent.ACTION_MOVE -> {
                val deltaX = event.rawX.toInt() - lastRawX
                val deltaY = event.rawY.toInt() - lastRawY
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()

                if (Math.abs(totalDeltaX) < 20 && Math.abs(totalDeltaY) < 20 ||
                    event.pointerCount != 1
                ) {
                    // too small or multi-touch
                } else {
                    layoutParams.x += deltaX
                    layoutParams.y += deltaY
                    moved = true
                    windowManager.updateViewLayout(v, layoutParams)
                }
            }
        }
        // The event counts as consumed only after a drag has moved the view.
        return moved
    }
}
