/*
 * When accessibility focus lands on a page view, makes that page the pager's current item. The
 * event is then passed on as usual.
 */
package app.div.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

public final class PagerAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    public final PagerHost pager;

    public PagerAccessibilityDelegate(RecyclerView recyclerView, PagerHost pagerHost) {
        super(recyclerView);
        this.pager = pagerHost;
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        Integer tagPosition;
        // Accessibility focus moved onto a page, which then becomes the current item.
        if (child != null && event != null && event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && (tagPosition = (Integer) child.getTag(2131362521)) != null) {
            int position = tagPosition.intValue();
            PagerHost pagerHost = this.pager;
            RecyclerView.Adapter adapter = pagerHost.getViewPager().getAdapter();
            // The position must lie in 0 to itemCount-1; with 3 items, a tag of 3 is ignored. A
            // null adapter also skips the change.
            if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
                pagerHost.setCurrentItem$div_release(position);
            }
        }
        // The parent handles the event in every case, so the page change does not stop the event.
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
