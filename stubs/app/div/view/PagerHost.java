// Stand-in for the DivKit SDK's pager view (DivKit is not served): its pager and the members that
// PagerAccessibilityDelegate and ui/pager/RecyclerViewScrollHandler call.
package app.div.view;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

public interface PagerHost {
    Resources getResources();

    Pager getViewPager();

    void setCurrentItem$div_release(int item);

    interface Pager {
        RecyclerView.Adapter getAdapter();

        int getCurrentItem();

        void selectPage(int item, boolean smoothScroll);
    }
}
