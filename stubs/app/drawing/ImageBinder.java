// Stand-in for the DivKit SDK's image binder: the tint step that app/dorrarix/GravityUpdater
// calls (DivKit is not served).
package app.drawing;

import app.div.view.BitmapImageView;
import app.style.TintMode;

public interface ImageBinder {
    void applyTint(BitmapImageView view, Integer color, TintMode mode);
}
