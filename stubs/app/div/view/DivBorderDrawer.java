// Stand-in for the DivKit SDK's DivBorderDrawer (DivKit is not served): the view and display
// metrics that the border pieces beside it read.
package app.div.view;

import android.util.DisplayMetrics;
import android.view.View;

public abstract class DivBorderDrawer {
    public View view;

    public abstract DisplayMetrics getMetrics();
}
