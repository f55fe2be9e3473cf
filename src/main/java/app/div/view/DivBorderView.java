/*
 * Declares what a view with a div border must provide: binding, access to the drawer, clipping
 * control and redraw state.
 */
package app.div.view;

import android.view.View;

import divmodel.DivBorder;
import expressions.ExpressionResolver;

public interface DivBorderView {
    void bindView(View view, ExpressionResolver resolver, DivBorder border);
    DivBorderDrawer getDivBorderDrawer();
    boolean getNeedClipping();
    boolean needsRedraw();
    void setDrawing(boolean drawing);

    void setNeedClipping(boolean needClipping);
}
