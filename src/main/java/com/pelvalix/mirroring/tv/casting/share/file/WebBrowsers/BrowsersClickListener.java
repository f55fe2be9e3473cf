/*
 * Routes a view click to one of three static handlers on a BrowsersActivity, chosen by the action
 * value fixed at construction, so one listener class serves several views.
 */
package com.pelvalix.mirroring.tv.casting.share.file.WebBrowsers;

import android.view.View;

public final /* synthetic */ class BrowsersClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ BrowsersActivity activity;

    public /* synthetic */ BrowsersClickListener(BrowsersActivity browsersActivity, int action) {
        this.action = action;
        this.activity = browsersActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is search, 1 is back, and every other value, not only 2, falls to the mirroring
        // handler.
        switch (this.action) {
            case 0:
                BrowsersActivity.onSearchClick(activity, view);
                return;
            case 1:
                BrowsersActivity.onBackClick(activity, view);
                return;
            default:
                BrowsersActivity.onMirroringClick(activity, view);
                return;
        }
    }
}
