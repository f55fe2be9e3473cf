// Stand-in for the DivKit SDK's image view with a preview (DivKit is not served), as
// app/dorrarix/ImagePropertyUpdater uses it.
package app.div.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class PreviewImageView extends BitmapImageView {
    public PreviewImageView(Context context) {
        super(context);
    }

    public abstract void setPreview(Bitmap preview);

    public abstract void setPreview(Drawable preview);

    public abstract void setImageScale(ImageView.ScaleType scale);
}
