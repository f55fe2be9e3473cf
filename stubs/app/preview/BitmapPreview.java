// Stand-in for the DivKit SDK's bitmap image preview (DivKit is not served).
package app.preview;

import android.graphics.Bitmap;

public class BitmapPreview extends PreviewResult {
    public Bitmap image;
}
