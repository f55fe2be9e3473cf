/*
 * Pushes a loaded bitmap (kind 0) or a placeholder drawable (any other kind) into a
 * BitmapImageView.
 */
package app.dorrarix

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.R
import app.div.view.BitmapImageView

class ImageBindingSetter(val view: BitmapImageView, val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val bitmap = it as Bitmap
                view.setImageBitmap(bitmap)
            }
            else -> {
                // The placeholder is applied only before the image loads and while the
                // div_image_loaded tag is not false; a null tag passes.
                val drawable = it as Drawable?
                if (!view.isImageLoaded() && view.getTag(R.id.div_image_loaded) != false) {
                    view.setPlaceholder(drawable)
                }
            }
        }
        return Unit
    }
}
