/*
 * Adapts a ViewPagerContainer's pager to ScrollHandlerBase. The current item and count come from
 * the pager and its PagerAdapter, and scrollToItem passes in-range indices to setCurrentItem with
 * true. Display metrics are read once at construction.
 */
package ui.pager;

import app.div.view.ViewPagerContainer;

import android.util.DisplayMetrics;

import androidx.viewpager.widget.PagerAdapter;

import scroll.ScrollHandlerBase;

public final class ViewPagerScrollHandler extends ScrollHandlerBase {
    public final ViewPagerContainer host;
    public final DisplayMetrics metrics;

    public ViewPagerScrollHandler(ViewPagerContainer host) {
        super();
        this.host = host;
        this.metrics = host.getResources().getDisplayMetrics();
    }

    @Override
    public void scrollToItem(int index) {
        int size = getItemCount();
        // Out-of-range indices are dropped silently, and a null PagerAdapter gives a count of 0,
        // so nothing scrolls.
        if (index >= 0 && index < size) {
            this.host.getViewPager().setCurrentItem(index, true);
        }
    }

    @Override
    public int getCurrentItem() {
        return this.host.getViewPager().getCurrentItem();
    }

    @Override
    public int getItemCount() {
        PagerAdapter adapter = host.getViewPager().getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        return this.metrics;
    }
}
