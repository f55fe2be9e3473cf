/*
 * Binds a how-to screen and an action id into one click listener, so one class can serve several
 * buttons. onClick passes the stored screen and the clicked view to the static handler the id
 * picks, with ids 0 to 3 mapping in order to the first through fourth handlers.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities;

import android.view.View;

/** Forwards a click to one of the how-to screen's handlers, chosen by the action id. */
public final class HowToClickListener implements View.OnClickListener {
    public final int actionId;
    public final Md_HowToActivity activity;

    public HowToClickListener(Md_HowToActivity md_HowToActivity, int actionId) {
        this.actionId = actionId;
        this.activity = md_HowToActivity;
    }

    @Override
    public final void onClick(View view) {
        Md_HowToActivity md_HowToActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Md_HowToActivity.onFirstClick(md_HowToActivity, view);
                return;
            case 1:
                Md_HowToActivity.onSecondClick(md_HowToActivity, view);
                return;
            case 2:
                Md_HowToActivity.onThirdClick(md_HowToActivity, view);
                return;
            case 3:
                Md_HowToActivity.onFourthClick(md_HowToActivity, view);
                return;
            // Ids other than 0 to 3, such as 4 or -1, reach the fifth handler.
            default:
                Md_HowToActivity.onFifthClick(md_HowToActivity, view);
                return;
        }
    }
}
