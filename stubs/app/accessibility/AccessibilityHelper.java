// Stand-in for the ExploreByTouchHelper of the library's span text view, which
// app/ui/accessibility/AccessibleSpanTextView installs; no served library has this name. It
// reports no virtual views.
package app.accessibility;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.List;

public class AccessibilityHelper extends ExploreByTouchHelper {
    public AccessibilityHelper(View host) {
        super(host);
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
