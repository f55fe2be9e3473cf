/*
 * Exposes spans of its text as virtual accessibility nodes through an AccessibilityHelper, and
 * derives its content description from that text. Hover, key and focus events go to the helper
 * first and reach the normal view handling only when the helper does not take them. Each draw
 * invalidates one virtual view per entry in decorations. Every setText rebuilds the description:
 * an explicit description wins; otherwise the text is used with the first character of each
 * separator span dropped.
 */
package app.ui.accessibility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.SpannableString
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import app.accessibility.AccessibilityHelper
import app.ui.span.AccessibleSpan
import androidx.core.view.ViewCompat as ViewStateHolder

abstract class AccessibleSpanTextView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseTextView(context, attrs, defStyleAttr) {

    val decorations = ArrayList<AccessibleSpan>()
    /**
     * Set only through setContentDescription; while it is non-null, refreshDescription uses it
     * instead of deriving one from the text.
     */
    var description: String? = null
    val separators = ArrayList<AccessibleSpan>()

    val accessibilityHelper = AccessibilityHelper(this)

    init {
        ViewStateHolder.setAccessibilityDelegate(this, accessibilityHelper)
        accessibilityLiveRegion = ACCESSIBILITY_LIVE_REGION_POLITE
    }

    final override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        // The base view sees the event only when the helper returns false.
        return (accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event))
    }

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return (accessibilityHelper.dispatchKeyEvent(event) || super.dispatchKeyEvent(event))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The virtual view ids passed to the helper are the list indexes of decorations.
        for ((index, _) in decorations.withIndex()) {
            accessibilityHelper.invalidateVirtualView(index, AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED)
        }
    }

    final override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        accessibilityHelper.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        description = contentDescription?.toString()
        super.setContentDescription(contentDescription)
    }

    final override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        refreshDescription()
    }

    fun refreshDescription() {
        val separators = separators
        // Calls the base setter directly so the override does not copy the derived text into
        // description.
        super.setContentDescription(
            when (val description = description) {
                // With no separators or empty text, the view gets no content description at all.
                null -> if (separators.isNullOrEmpty() || text.isEmpty()) {
                    null
                } else (text as? SpannableString).let { spannable ->
                    // create description from text, leaving out the character at each span start
                    if (spannable == null) {
                        // Text that is not a SpannableString has no span starts to read, so it is
                        // used whole.
                        text.toString()
                    } else with(StringBuilder()) {
                        var lastPosition = 0

                        // Sorting lets the text be copied left to right. For "a|b|c" with
                        // separators starting at 1 and 3, the copied ranges are 0..1, 2..3 and
                        // 4..5, giving "abc".
                        val positions = separators.map { span -> spannable.getSpanStart(span) }
                            .sortedWith { first, second -> first.compareTo(second) }
                        positions.forEach { position ->
                            append(text, lastPosition, position)
                            // Skips the one character at the span start. Two separators at the
                            // same position would make the next append start past its end, and
                            // append then throws.
                            lastPosition = position + 1
                        }

                        append(text, lastPosition, text.length)

                        toString() ?: text.toString()
                    }
                }
                else -> description
            }
        )
    }

}
