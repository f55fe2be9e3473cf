/*
 * Re-applies one image property from the model's current values each time it is called; the
 * argument is ignored and Unit is always returned.
 */
package app.dorrarix

import app.div.view.BitmapImageView
import app.drawing.ImageBinder
import app.expressions.ExpressionResolver
import app.style.HorizontalAlign
import app.style.ImageModel
import app.style.TintMode
import app.style.VerticalAlign
import app.util.DisplayUnits

class GravityUpdater(
    val viewToGravity: ImageBinder,
    val view: BitmapImageView,
    val div: ImageModel,
    val resolver: ExpressionResolver,
    val kind: Int
) : (Any) -> Any? {
    override fun invoke(it: Any): Any? {
        when (kind) {
            0 -> {
                val align = div.horizontalAlignment.evaluate(resolver) as HorizontalAlign
                val alignVertical = div.verticalAlignment.evaluate(resolver) as VerticalAlign
                // Both alignments are re-evaluated together, so a change in either one yields the
                // combined gravity.
                view.setGravity(DisplayUnits.toGravity(align, alignVertical))
            }
            else -> {
                val tintColor = div.tintColor
                // A missing tint color passes null to applyTint, while the mode is always
                // evaluated.
                val color = if (tintColor != null) tintColor.evaluate(resolver) as Int? else null
                val tintMode = div.tintMode.evaluate(resolver) as TintMode
                viewToGravity.applyTint(view, color, tintMode)
            }
        }
        return Unit
    }
}
