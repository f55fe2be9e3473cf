/*
 * Builds the paint, path and bounds used to stroke a div border.
 */
package app.div.view;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import utils.DisplayUnits;

public final class DivBorderPainter {
    public final RectF bounds;
    public final DivBorderDrawer divBorderDrawer;
    public final Paint paint;
    public final Path path;
    public final float strokeWidth;

    public DivBorderPainter(DivBorderDrawer divBorderDrawer) {
        this.divBorderDrawer = divBorderDrawer;
        this.paint = new Paint();
        this.path = new Path();
        // A width of 0.5 display units, converted to pixels with the drawer's display metrics.
        this.strokeWidth = DisplayUnits.toPixels(0.5d, divBorderDrawer.getMetrics());
        this.bounds = new RectF();
        // Stroke style with anti-aliasing draws only the outline, with smooth edges.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }
}
