/*
 * Gives a view a rounded-rectangle outline whose corner radius fits the view's current size.
 */
package app.div.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import diagnostics.DebugFlags;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;
    public final DivBorderDrawer drawer;

    public RoundedOutlineProvider(DivBorderDrawer drawer, float cornerRadius) {
        this.drawer = drawer;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        float radius;
        if (view == null || outline == null) {
            // With no view or no outline, nothing is set.
            return;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        float width2 = view.getWidth();
        float height2 = view.getHeight();
        this.drawer.getClass();
        if (height2 <= 0.0f || width2 <= 0.0f) {
            // A view with zero width or height gets square corners.
            radius = 0.0f;
        } else {
            // The radius is clamped to half of the smaller side.
            float min = Math.min(height2, width2) / 2;
            float requested = this.cornerRadius;
            if (requested > min) {
                int level = DebugFlags.level;
            }
            // For a 100x40 view, a requested radius of 30 is clamped to 20.
            radius = Math.min(requested, min);
        }
        outline.setRoundRect(0, 0, width, height, radius);
    }
}
