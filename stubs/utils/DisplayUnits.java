// Stand-in for the DivKit SDK's size conversion helpers: the dp-to-pixel conversion that
// app/div/view/DivBorderPainter calls (DivKit is not served).
package utils;

import android.util.DisplayMetrics;

public final class DisplayUnits {
    private DisplayUnits() {}

    public static float toPixels(double value, DisplayMetrics metrics) {
        return 0f;
    }
}
