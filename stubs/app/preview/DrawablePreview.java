// Stand-in for the DivKit SDK's drawable image preview (DivKit is not served).
package app.preview;

import android.graphics.drawable.Drawable;

public class DrawablePreview extends PreviewResult {
    public Drawable image;
}
