// Stand-in for the DivKit SDK's loadable image view (DivKit is not served): the members that
// app/dorrarix's image binders call besides ImageView's own.
package app.div.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class BitmapImageView extends ImageView {
    public BitmapImageView(Context context) {
        super(context);
    }

    public abstract void setGravity(int gravity);

    public abstract boolean isImageLoaded();

    public abstract void setPlaceholder(Drawable placeholder);
}
