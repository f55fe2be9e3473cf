/*
 * Binds a whiteboard preview screen and an action id into one click listener, so one class serves
 * three buttons. onClick forwards the stored screen and the clicked view to the static handler the
 * id picks, with ids 0 and 1 going to the first and second handlers.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch;

import android.view.View;

/** Forwards a click to one of the whiteboard preview's handlers, chosen by the action id. */
public final class PreviewWhiteboardClickListener implements View.OnClickListener {
    public final int actionId;
    public final PreviewWhiteBoardActivity activity;

    public PreviewWhiteboardClickListener(PreviewWhiteBoardActivity previewWhiteBoardActivity, int actionId) {
        this.actionId = actionId;
        this.activity = previewWhiteBoardActivity;
    }

    @Override
    public final void onClick(View view) {
        PreviewWhiteBoardActivity previewWhiteBoardActivity = this.activity;
        switch (this.actionId) {
            case 0:
                PreviewWhiteBoardActivity.onFirstClick(previewWhiteBoardActivity, view);
                return;
            case 1:
                PreviewWhiteBoardActivity.onSecondClick(previewWhiteBoardActivity, view);
                return;
            // Every id other than 0 and 1, for instance 2 or 9, reaches the third handler.
            default:
                PreviewWhiteBoardActivity.onThirdClick(previewWhiteBoardActivity, view);
                return;
        }
    }
}
