/*
 * Drags a view with the finger, clamped to its parent's edges, and reports each new position to
 * onLocationUpdate. DOWN records the start point and bounds, MOVE shifts the view by the
 * raw-coordinate delta, and UP calls performClick only if no drag happened.
 */
package app.base.drag

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class DragTouchListener(val onLocationUpdate: (x:Float, y:Float) -> Unit) : View.OnTouchListener {

    private val dragSlop = 6
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var minX = 0f
    private var maxX = 0f
    private var minY = 0f
    private var maxY = 0f
    private var isClick = true

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        // Views that are neither clickable nor long-clickable return false, so the touch is not
        // consumed.
        return if (view.isClickable || view.isLongClickable) {
            event?.let {
                when(it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Keeps the parent from taking over the gesture once the drag starts.
                        view.parent.requestDisallowInterceptTouchEvent(true)

                        isClick = true
                        lastRawX = it.rawX
                        lastRawY = it.rawY
                        val vParent = view.parent as ViewGroup
                        // The clamp range is fixed once per gesture: the parent's edges minus the
                        // view's own size.
                        minX = vParent.left.toFloat()
                        maxX = vParent.right.toFloat() - view.width
                        minY = vParent.top.toFloat()
                        maxY = vParent.bottom.toFloat() - view.height
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = it.rawX - lastRawX
                        val dy = it.rawY - lastRawY
                        val distance = sqrt(dx * dx + dy * dy).toInt()
                        // Example: moves of 3 px and 4 px give a distance of 5, below the slop of
                        // 6. The last position is not updated in that case, so small moves add up
                        // until they pass the slop.
                        if (distance >= dragSlop) {
                            isClick = false
                            val newX = max(minX, min(maxX, view.x + dx))
                            val newY = max(minY, min(maxY, view.y + dy))
                            view.x = newX
                            view.y = newY

                            onLocationUpdate.invoke(view.x, view.y)

                            lastRawX = it.rawX
                            lastRawY = it.rawY
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // A gesture that never passed the slop is treated as a tap.
                        if (isClick) {
                            view.performClick()
                        }
                    }
                    else -> {}
                }
            }
            true
        } else {
            false
        }
    }
}
