/*
 * Forwards each touch event to a side listener and then to a gesture detector, whose result
 * decides whether the event is consumed.
 */
package app.dorrarix

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.gestures.GestureHelper
import sketch.SketchEditor

class TouchHandler(val kind: Int, val listener: Any?, val detector: Any?) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val listener = this.listener as Function2<View, MotionEvent, Any?>?
                val detector = this.detector as GestureHelper?
                listener?.invoke(v, event)
                // Without a detector the event is reported as not consumed, even if the listener
                // ran.
                if (detector != null) detector.gestureDetector.onTouchEvent(event) else false
            }
            else -> {
                val editor = this.listener as SketchEditor
                val detector = this.detector as GestureDetector
                // The editor's listener is optional, but this branch requires the detector.
                editor.touchListener?.onTouchSourceImage(event)
                detector.onTouchEvent(event)
            }
        }
    }
}
