/*
 * Writes a numeric value, narrowed to Float, to a view as its aspect ratio (kind 0, which needs an
 * AspectRatioView) or as its alpha.
 */
package app.dorrarix

import android.view.View
import app.layout.AspectRatioView

class ViewPropertySetter(val view: View, val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        val value = (it as Number).toDouble()
        when (kind) {
            0 -> {
                (view as AspectRatioView).setAspectRatio(value.toFloat())
            }
            else -> {
                view.setAlpha(value.toFloat())
            }
        }
        return Unit
    }
}
