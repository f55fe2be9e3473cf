// Stand-in for the DivKit SDK's dp and sp conversion helpers that ui/pager/RecyclerScrollUtils
// calls (DivKit is not served).
package units;

import android.util.DisplayMetrics;

public final class DisplayUnits {
    private DisplayUnits() {}

    public static int convertToPx(int value, DisplayMetrics metrics) {
        return 0;
    }

    public static float convertToPxFloat(int value, DisplayMetrics metrics) {
        return 0f;
    }
}
