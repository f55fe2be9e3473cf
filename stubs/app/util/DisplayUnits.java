// Stand-in for the DivKit SDK's model-to-view conversions that app/dorrarix calls (DivKit is not
// served).
package app.util;

import android.widget.ImageView;

import app.style.HorizontalAlign;
import app.style.ScaleMode;
import app.style.VerticalAlign;

public final class DisplayUnits {
    private DisplayUnits() {}

    public static int toGravity(HorizontalAlign horizontal, VerticalAlign vertical) {
        return 0;
    }

    public static ImageView.ScaleType toImageScale(ScaleMode scale) {
        return null;
    }
}
