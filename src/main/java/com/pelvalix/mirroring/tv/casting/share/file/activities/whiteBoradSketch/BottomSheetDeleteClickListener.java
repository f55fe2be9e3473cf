/*
 * Binds a delete bottom sheet and an action id into one click listener, so both of its buttons can
 * share one class. onClick passes the stored sheet and the clicked view to the first static
 * handler for id 0.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch;

import android.view.View;

/** Forwards a click to one of the delete bottom sheet's handlers, chosen by the action id. */
public final class BottomSheetDeleteClickListener implements View.OnClickListener {
    public final int actionId;
    public final BottomSheetForDelete sheet;

    public BottomSheetDeleteClickListener(BottomSheetForDelete bottomSheetForDelete, int actionId) {
        this.actionId = actionId;
        this.sheet = bottomSheetForDelete;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetForDelete bottomSheetForDelete = this.sheet;
        switch (this.actionId) {
            case 0:
                BottomSheetForDelete.onFirstClick(bottomSheetForDelete, view);
                return;
            // Any nonzero id, such as 1 or -1, goes to the second handler.
            default:
                BottomSheetForDelete.onSecondClick(bottomSheetForDelete, view);
                return;
        }
    }
}
