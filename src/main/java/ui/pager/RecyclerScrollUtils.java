/*
 * Static helpers that read and drive a RecyclerHost's scroll position along the orientation of its
 * LinearLayoutManager. Every method gets the manager through getLinearLayoutManager, so a host
 * with another layout manager, or none, gets NO_POSITION, a vertical fallback or no scroll.
 * findVisibleItemPosition picks a fully visible item and falls back to a partly visible one.
 * smoothScrollToOffset converts a target into pixels and scrolls by its difference from the
 * current offset.
 */
package ui.pager;

import app.div.view.RecyclerHost;

import android.util.DisplayMetrics;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ScrollAxis;

import app.style.LengthUnit;

public abstract class RecyclerScrollUtils {
    /**
     * Returns NO_POSITION when the layout manager is not a LinearLayoutManager; any direction whose
     * axis is not 0 or 1 throws.
     */
    public static final int findVisibleItemPosition(RecyclerHost recyclerHost, int direction) {
        int completelyVisiblePosition;
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerHost);
        Integer visiblePosition = null;
        // Stays NO_POSITION when there is no LinearLayoutManager or when neither lookup finds an
        // item.
        int result = RecyclerView.NO_POSITION;
        if (linearLayoutManager == null) {
            completelyVisiblePosition = RecyclerView.NO_POSITION;
        } else {
            // On axis 1 the first fully visible item is chosen, whatever the orientation.
            int axis = ScrollAxis.ordinal(direction);
            if (axis != 0) {
                if (axis != 1) {
                    throw new r0_2(0);
                }
                completelyVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            } else {
                LinearLayoutManager orientationManager = getLinearLayoutManager(recyclerHost);
                Integer orientation = orientationManager != null ? Integer.valueOf(orientationManager.getOrientation()) : null;
                // On axis 0 the scroll orientation decides.
                // Once the list can't scroll further forward it takes the last fully visible item;
                // otherwise it takes the first.
                if (orientation == null || orientation.intValue() != LinearLayoutManager.HORIZONTAL) {
                    if (orientation == null || orientation.intValue() != LinearLayoutManager.VERTICAL) {
                        // An orientation that is neither HORIZONTAL nor VERTICAL takes the last
                        // fully visible item.
                        completelyVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    } else if (recyclerHost.canScrollVertically(1)) {
                        // Example: a vertical list shows items 3 to 7 fully. While it can still
                        // scroll down the result is 3, and at the bottom it is 7.
                        completelyVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    } else {
                        completelyVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    }
                } else if (recyclerHost.canScrollHorizontally(1)) {
                    completelyVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                } else {
                    completelyVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                }
            }
        }
        // If the lookup finds nothing fully visible, for instance when one item is taller than the
        // viewport, visiblePosition stays null and the fallback runs.
        if (completelyVisiblePosition != RecyclerView.NO_POSITION) {
            visiblePosition = Integer.valueOf(completelyVisiblePosition);
        }
        if (visiblePosition != null) {
            result = visiblePosition.intValue();
        } else {
            // No completely visible item: fall back to partially visible ones
            LinearLayoutManager fallbackManager = getLinearLayoutManager(recyclerHost);
            if (fallbackManager != null) {
                // The fallback is mirrored: axis 0 takes the first partly visible item and axis 1
                // takes the last.
                int axis = ScrollAxis.ordinal(direction);
                if (axis != 0) {
                    if (axis != 1) {
                        throw new r0_2(0);
                    }
                    result = fallbackManager.findLastVisibleItemPosition();
                } else {
                    result = fallbackManager.findFirstVisibleItemPosition();
                }
            }
        }
        return result;
    }

    /**
     * Reads the horizontal offset only for a HORIZONTAL LinearLayoutManager; every other case,
     * including having no manager, reads the vertical offset.
     */
    public static final int computeScrollOffset(RecyclerHost recyclerHost) {
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerHost);
        Integer orientation = linearLayoutManager != null ? Integer.valueOf(linearLayoutManager.getOrientation()) : null;
        return orientation == null || orientation.intValue() != LinearLayoutManager.HORIZONTAL ? recyclerHost.computeVerticalScrollOffset() : recyclerHost.computeHorizontalScrollOffset();
    }

    /**
     * Returns null when the layout manager is absent or is not a LinearLayoutManager; subclasses
     * such as GridLayoutManager pass the check.
     */
    public static final LinearLayoutManager getLinearLayoutManager(RecyclerHost recyclerHost) {
        RecyclerView.LayoutManager layoutManager = recyclerHost.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
    }

    /**
     * Takes the scroll range minus the viewport size, plus the leading and trailing padding on the
     * same axis. Example: a vertical range of 2000, height 800, paddingTop 16 and paddingBottom 24
     * give 2000 - 800 + 16 + 24 = 1240.
     */
    public static final int computeScrollExtent(RecyclerHost recyclerHost) {
        int scrollRange;
        int viewportSize;
        int leadingPadding;
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerHost);
        Integer orientation = linearLayoutManager != null ? Integer.valueOf(linearLayoutManager.getOrientation()) : null;
        if (orientation == null || orientation.intValue() != LinearLayoutManager.HORIZONTAL) {
            scrollRange = recyclerHost.computeVerticalScrollRange();
            viewportSize = recyclerHost.getHeight();
            leadingPadding = recyclerHost.getPaddingTop();
        } else {
            scrollRange = recyclerHost.computeHorizontalScrollRange();
            viewportSize = recyclerHost.getWidth();
            leadingPadding = recyclerHost.getPaddingLeft();
        }
        return (scrollRange - viewportSize) + leadingPadding + (orientation == null || orientation.intValue() != LinearLayoutManager.HORIZONTAL ? recyclerHost.getPaddingBottom() : recyclerHost.getPaddingRight());
    }

    /**
     * The lengthUnit ordinal picks the conversion: 0 uses convertToPx, 1 rounds convertToPxFloat,
     * 2 uses offset as pixels, and any other ordinal throws before the layout manager is checked.
     */
    public static final void smoothScrollToOffset(RecyclerHost recyclerHost, int offset, LengthUnit lengthUnit, DisplayMetrics displayMetrics) {
        int pixels;
        int unit = lengthUnit.ordinal();
        if (unit != 0) {
            if (unit == 1) {
                pixels = convert.PixelConverter.round(units.DisplayUnits.convertToPxFloat(offset, displayMetrics));
            } else {
                if (unit != 2) {
                    throw new r0_2(0);
                }
                pixels = offset;
            }
        } else {
            pixels = units.DisplayUnits.convertToPx(offset, displayMetrics);
        }
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerHost);
        // Without a LinearLayoutManager, or with an orientation other than HORIZONTAL or VERTICAL,
        // no scroll happens.
        if (linearLayoutManager == null) {
            return;
        }
        int orientation = linearLayoutManager.getOrientation();
        if (orientation != LinearLayoutManager.HORIZONTAL) {
            if (orientation != LinearLayoutManager.VERTICAL) {
                return;
            }
            // Because offset is an absolute target, only its difference from the current offset is
            // scrolled. Example: a target of 500 from 200 scrolls by 300, and from 650 it scrolls
            // by -150.
            recyclerHost.smoothScrollBy(0, pixels - recyclerHost.computeVerticalScrollOffset());
        } else {
            recyclerHost.smoothScrollBy(pixels - recyclerHost.computeHorizontalScrollOffset(), 0);
        }
    }
}
