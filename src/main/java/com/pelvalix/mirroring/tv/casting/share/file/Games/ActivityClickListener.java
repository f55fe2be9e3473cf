/*
 * Sends a click to one of four static handlers on Md_Games_Activity. The handler is picked by an
 * integer code fixed at construction, so one listener class can serve several buttons.
 */
package com.pelvalix.mirroring.tv.casting.share.file.Games;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final Md_Games_Activity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 goes home, 1 goes back and 2 opens mirroring; any other value, not just 3, falls
        // through to the cast handler.
        switch (this.action) {
            case 0:
                Md_Games_Activity.onGoHomeClick(this.activity, view);
                return;
            case 1:
                Md_Games_Activity.onBackClick(this.activity, view);
                return;
            case 2:
                Md_Games_Activity.onMirroringClick(this.activity, view);
                return;
            default:
                Md_Games_Activity.onCastClick(this.activity, view);
                return;
        }
    }

    public ActivityClickListener(Md_Games_Activity md_Games_Activity, int action) {
        this.action = action;
        this.activity = md_Games_Activity;
    }
}
