/*
 * Applies a view's focus and blur styling and actions when its focus changes; the four nullable
 * fields are set after construction, and any left null is skipped.
 */
package app.dorrarix

import android.view.View
import app.host.BindingContext
import app.style.ViewAppearance

class FocusChangeHandler(val tagToWidth: TypeEnhancer, val viewWidth: BindingContext) : View.OnFocusChangeListener {
    var focusTarget: ViewAppearance? = null
    var blurTarget: ViewAppearance? = null
    var focusActions: List<*>? = null
    var blurActions: List<*>? = null

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            val focusTarget = focusTarget
            if (focusTarget != null) {
                tagToWidth.applyElevation(view, viewWidth.expressionResolver, focusTarget)
            }
            val focusActions = focusActions
            if (focusActions != null) {
                // The context must be an ActionDispatcher, and actions go out with the binding
                // context and the reason focus.
                val context = tagToWidth.context
                (context as ActionDispatcher).dispatchViewActions(viewWidth, view, focusActions, "focus")
            }
        } else {
            // Blur styling is restored only when both targets are set, so a blurTarget without a
            // focusTarget has no effect.
            if (focusTarget != null && blurTarget != null) {
                tagToWidth.applyElevation(view, viewWidth.expressionResolver, blurTarget!!)
            }
            val blurActions = blurActions
            if (blurActions != null) {
                val context = tagToWidth.context
                (context as ActionDispatcher).dispatchViewActions(viewWidth, view, blurActions, "blur")
            }
        }
    }
}
