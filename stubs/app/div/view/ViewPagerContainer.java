// Stand-in for the DivKit SDK's container of a classic ViewPager (DivKit is not served), as
// ui/pager/ViewPagerScrollHandler uses it.
package app.div.view;

import android.content.res.Resources;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerContainer {
    Resources getResources();

    ViewPager getViewPager();
}
