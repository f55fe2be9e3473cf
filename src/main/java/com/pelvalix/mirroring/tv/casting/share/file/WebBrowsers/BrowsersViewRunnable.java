package com.pelvalix.mirroring.tv.casting.share.file.WebBrowsers;

/**
 * Runnable for BrowsersViewActivity whose id picks whether the layout parent is hidden or shown.
 */
public final /* synthetic */ class BrowsersViewRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BrowsersViewActivity f$0;

    public /* synthetic */ BrowsersViewRunnable(BrowsersViewActivity browsersViewActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = browsersViewActivity;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        BrowsersViewActivity activity = this.f$0;
        // Id 0 hides the layout parent. Any other value shows it.
        switch (i) {
            case 0:
                BrowsersViewActivity.hideLayoutParent(activity);
                return;
            default:
                BrowsersViewActivity.showLayoutParent(activity);
                return;
        }
    }
}
