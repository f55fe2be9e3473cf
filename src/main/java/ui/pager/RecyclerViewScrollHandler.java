/*
 * Adapts a PagerHost's view pager to ScrollHandlerBase. The current position and item count come
 * from the pager and its adapter, and scrollToItem passes in-range indices to selectPage. Display
 * metrics are read once from the host's resources at construction.
 */
package ui.pager;

import app.div.view.PagerHost;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import scroll.ScrollHandlerBase;

public final class RecyclerViewScrollHandler extends ScrollHandlerBase {
    public final PagerHost host;
    public final DisplayMetrics metrics;

    public RecyclerViewScrollHandler(PagerHost host) {
        super();
        this.host = host;
        this.metrics = host.getResources().getDisplayMetrics();
    }

    @Override
    public void scrollToItem(int index) {
        int size = getItemCount();
        // Indices outside 0 to count - 1 are ignored, and with no adapter the count is 0, so every
        // request is dropped.
        if (index >= 0 && index < size) {
            this.host.getViewPager().selectPage(index, true);
        }
    }

    @Override
    public int getCurrentItem() {
        return this.host.getViewPager().getCurrentItem();
    }

    @Override
    public int getItemCount() {
        RecyclerView.Adapter adapter = host.getViewPager().getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        return this.metrics;
    }
}
