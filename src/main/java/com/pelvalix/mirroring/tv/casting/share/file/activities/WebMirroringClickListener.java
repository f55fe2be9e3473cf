/*
 * Binds a screen and web mirroring screen and an action id into one click listener, so a single
 * class serves eight handlers. onClick passes the stored screen and the clicked view to the static
 * handler the id picks, with ids 0 to 6 mapping in order to the first through seventh handlers.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities;

import android.view.View;

/** Forwards a click to one of the screen and web mirroring screen's handlers, chosen by the action id. */
public final class WebMirroringClickListener implements View.OnClickListener {
    public final int actionId;
    public final ScreenAndWebMirroringActivity activity;

    public WebMirroringClickListener(ScreenAndWebMirroringActivity screenAndWebMirroringActivity, int actionId) {
        this.actionId = actionId;
        this.activity = screenAndWebMirroringActivity;
    }

    @Override
    public final void onClick(View view) {
        ScreenAndWebMirroringActivity screenAndWebMirroringActivity = this.activity;
        // The id is fixed at construction, so each listener instance always reaches the same
        // handler. A button that needs a different handler needs its own instance.
        switch (this.actionId) {
            case 0:
                ScreenAndWebMirroringActivity.onFirstClick(screenAndWebMirroringActivity, view);
                return;
            case 1:
                ScreenAndWebMirroringActivity.onSecondClick(screenAndWebMirroringActivity, view);
                return;
            case 2:
                ScreenAndWebMirroringActivity.onThirdClick(screenAndWebMirroringActivity, view);
                return;
            case 3:
                ScreenAndWebMirroringActivity.onFourthClick(screenAndWebMirroringActivity, view);
                return;
            case 4:
                ScreenAndWebMirroringActivity.onFifthClick(screenAndWebMirroringActivity, view);
                return;
            case 5:
                ScreenAndWebMirroringActivity.onSixthClick(screenAndWebMirroringActivity, view);
                return;
            case 6:
                ScreenAndWebMirroringActivity.onSeventhClick(screenAndWebMirroringActivity, view);
                return;
            // Ids outside 0 to 6, for example 7 or -1, land on the eighth handler.
            default:
                ScreenAndWebMirroringActivity.onEighthClick(screenAndWebMirroringActivity, view);
                return;
        }
    }
}
