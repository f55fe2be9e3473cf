/*
 * Holds the shadow settings for a div border drawer: color, alpha, radius, scale, offset, and an
 * optional nine-patch. Defaults are black at alpha 0.14 with offset 0.5.
 */
package app.div.view;

import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;

public final class DivShadowDrawer {
    public final DivBorderDrawer drawer;
    public final float shadowRadius;
    public final Paint shadowPaint = new Paint();
    public final Rect shadowRect = new Rect();
    public NinePatch ninePatch;
    public int shadowColor = Color.BLACK;
    public float shadowAlpha = 0.14f;
    public float shadowRadiusDefault;
    public float shadowScale;
    public float shadowOffset = 0.5f;

    public DivShadowDrawer(DivBorderDrawer drawer) {
        this.drawer = drawer;
        // The radius is read from a dimension resource of the drawer's view and is also stored as
        // the default radius.
        this.shadowRadius = drawer.view.getContext().getResources().getDimension(2131166089);
        shadowRadiusDefault = shadowRadius;
    }
}
