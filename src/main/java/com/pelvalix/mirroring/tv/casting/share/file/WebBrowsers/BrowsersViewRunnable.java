/*
 * Hides or shows the layout parent of a BrowsersViewActivity when run, with the choice fixed by
 * the action given at construction, so each instance always does the same one of the two.
 */
package com.pelvalix.mirroring.tv.casting.share.file.WebBrowsers;

public final /* synthetic */ class BrowsersViewRunnable implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ BrowsersViewActivity activity;

    public /* synthetic */ BrowsersViewRunnable(BrowsersViewActivity browsersViewActivity, int action) {
        this.action = action;
        this.activity = browsersViewActivity;
    }

    @Override
    public final void run() {
        // Only 0 hides; any other value shows.
        switch (this.action) {
            case 0:
                BrowsersViewActivity.hideLayoutParent(activity);
                return;
            default:
                BrowsersViewActivity.showLayoutParent(activity);
                return;
        }
    }
}
