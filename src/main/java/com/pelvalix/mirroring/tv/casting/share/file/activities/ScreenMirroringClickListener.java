/*
 * Binds a mirroring screen and an action id into one click listener, so one class can serve
 * several buttons. onClick forwards the stored screen and the clicked view to the static handler
 * the id selects, with ids 0 to 2 going to the first three handlers.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities;

import android.view.View;

/** Forwards a click to one of the mirroring screen's handlers, chosen by the action id. */
public final class ScreenMirroringClickListener implements View.OnClickListener {
    public final int actionId;
    public final Md_ScreenMirroringActivity activity;

    public ScreenMirroringClickListener(Md_ScreenMirroringActivity md_ScreenMirroringActivity, int actionId) {
        this.actionId = actionId;
        this.activity = md_ScreenMirroringActivity;
    }

    @Override
    public final void onClick(View view) {
        Md_ScreenMirroringActivity md_ScreenMirroringActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Md_ScreenMirroringActivity.onFirstClick(md_ScreenMirroringActivity, view);
                return;
            case 1:
                Md_ScreenMirroringActivity.onSecondClick(md_ScreenMirroringActivity, view);
                return;
            case 2:
                Md_ScreenMirroringActivity.onThirdClick(md_ScreenMirroringActivity, view);
                return;
            // Every id besides 0, 1 and 2, for instance 3 or 10, reaches the fourth handler.
            default:
                Md_ScreenMirroringActivity.onFourthClick(md_ScreenMirroringActivity, view);
                return;
        }
    }
}
