/*
 * Binds a splash screen and an action id into one click listener. onClick sends the stored screen
 * and the clicked view to the first static handler when the id is 0.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities;

import android.view.View;

/** Forwards a click to one of the splash screen's handlers, chosen by the action id. */
public final class SplashClickListener implements View.OnClickListener {
    public final int actionId;
    public final Md_SplashActivity activity;

    public SplashClickListener(Md_SplashActivity md_SplashActivity, int actionId) {
        this.actionId = actionId;
        this.activity = md_SplashActivity;
    }

    @Override
    public final void onClick(View view) {
        Md_SplashActivity md_SplashActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Md_SplashActivity.onFirstClick(md_SplashActivity, view);
                return;
            // Any nonzero id, such as 1 or -1, goes to the second handler.
            default:
                Md_SplashActivity.onSecondClick(md_SplashActivity, view);
                return;
        }
    }
}
