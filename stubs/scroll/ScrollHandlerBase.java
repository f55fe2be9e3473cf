// Stand-in for the DivKit SDK's scroll handler base that ui/pager's handlers extend (DivKit is not
// served).
package scroll;

import android.util.DisplayMetrics;

public abstract class ScrollHandlerBase {
    public abstract void scrollToItem(int index);

    public abstract int getCurrentItem();

    public abstract int getItemCount();

    public abstract DisplayMetrics getDisplayMetrics();
}
