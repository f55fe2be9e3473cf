/*
 * Updates a PreviewImageView from a callback value: kind 0 sets a placeholder, kind 1 shows a
 * preview, and other kinds set the scale.
 */
package app.dorrarix

import android.graphics.drawable.Drawable
import app.R
import app.div.view.PreviewImageView
import app.preview.BitmapPreview
import app.preview.DrawablePreview
import app.preview.PreviewResult
import app.style.ScaleMode
import app.util.DisplayUnits

class ImagePropertyUpdater(val view: PreviewImageView, val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // After kind 1 has set the div_image_loaded tag to false, this placeholder is
                // skipped, so it cannot replace a preview already shown.
                val drawable = it as Drawable?
                if (!view.isImageLoaded() && view.getTag(R.id.div_image_loaded) != false) {
                    view.setPlaceholder(drawable)
                }
            }
            1 -> {
                val result = it as PreviewResult?
                if (!view.isImageLoaded()) {
                    if (result is BitmapPreview) {
                        view.setPreview(result.image)
                    } else if (result is DrawablePreview) {
                        view.setPreview(result.image)
                    }
                    // The tag is set even when the result is null or is neither preview type.
                    view.setTag(R.id.div_image_loaded, false)
                }
            }
            else -> {
                val scale = it as ScaleMode
                view.setImageScale(DisplayUnits.toImageScale(scale))
            }
        }
        return Unit
    }
}
