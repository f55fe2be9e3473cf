/*
 * Waits for a view's next layout, when its size is known, and then does one size-dependent job.
 * The first constructor sets kind 0, which scales a bitmap to cover the view, applies blur and RTL
 * mirror filters and passes the result to a callback. The second constructor sets kind 1, which
 * gives a TextView's paint a radial shader sized to its text. The listener removes itself on its
 * first call, so each instance runs once.
 */
package app.dorrarix

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.camera.extensions.internal.sessionprocessor.c_2
import app.div.view.BitmapEffects
import app.drawing.ShaderFactory
import app.expressions.ExpressionResolver
import app.gradient.GradientCenter
import app.style.BlurFilter
import app.style.ImageFilter
import app.style.RtlMirrorFilter
import app.util.DisplayUnits
import div.text.TextViewBinder

class ViewLayoutListener : View.OnLayoutChangeListener {
    val kind: Int
    val targetView: View
    val source: Any?
    val entries: List<*>
    val primary: Any?
    val secondary: Any?
    val handler: Any?

    constructor(
        targetView: View,
        source: Bitmap,
        entries: List<*>,
        primary: ExpressionResolver,
        secondary: BitmapEffects,
        handler: Function1<*, *>
    ) {
        kind = 0
        this.targetView = targetView
        this.source = source
        this.entries = entries
        this.primary = primary
        this.secondary = secondary
        this.handler = handler
    }

    constructor(
        targetView: TextView,
        handler: TextViewBinder,
        primary: GradientCenter,
        secondary: GradientCenter,
        source: c_2,
        entries: List<*>
    ) {
        kind = 1
        this.targetView = targetView
        this.source = source
        this.primary = primary
        this.secondary = secondary
        this.entries = entries
        this.handler = handler
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                // Removing the listener first keeps later layout passes from repeating the bitmap
                // work.
                v.removeOnLayoutChangeListener(this)
                val height = targetView.height.toFloat()
                val bitmap = source as Bitmap
                // Scale so that the bitmap covers the whole view
                val scale = Math.max(height / bitmap.height, targetView.width.toFloat() / bitmap.width)
                var bitmap2 = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scale).toInt(),
                    (scale * bitmap.height).toInt(),
                    false
                )
                // Filters apply in list order, each on the previous output; types other than these
                // two are skipped.
                for (transform in entries as List<ImageFilter>) {
                    if (transform is BlurFilter) {
                        val number = transform.params.radius.evaluate(primary as ExpressionResolver) as Number
                        val radius = number.toLong()
                        // A long fits in Int only when its top 33 bits are all 0 or all 1, that is
                        // when shr 31 gives 0 or -1; anything else saturates, so 3_000_000_000
                        // gives 1 and becomes Int.MAX_VALUE.
                        val shr = radius shr 31
                        val clamped = if (shr != 0L && shr != -1L) {
                            if (radius > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                        } else {
                            radius.toInt()
                        }
                        val displayMetrics = targetView.resources.displayMetrics
                        val px = DisplayUnits.dpToPx(clamped, displayMetrics)
                        bitmap2 = (secondary as BitmapEffects).blur(bitmap2, px)
                        continue
                    }
                    // Mirroring happens only when the view is laid out right to left.
                    if (transform is RtlMirrorFilter && DisplayUnits.isRtl(targetView)) {
                        bitmap2 = (secondary as BitmapEffects).mirror(bitmap2)
                    }
                }
                (handler as Function1<Bitmap, Any?>).invoke(bitmap2)
            }
            else -> {
                v.removeOnLayoutChangeListener(this)
                val textView = targetView as TextView
                val paint = textView.paint
                // The shader height is the content height: a 100 px tall view with 10 px top and
                // 20 px bottom padding gives 70.
                paint.shader = ShaderFactory.createRadialShader(
                    source as c_2,
                    primary as GradientCenter,
                    secondary as GradientCenter,
                    (entries as Collection<Int>).toIntArray(),
                    (handler as TextViewBinder).textWidth(textView),
                    textView.height - textView.paddingBottom - textView.paddingTop
                )
            }
        }
    }
}
