/*
 * Routes clicks from two views of Md_ImageMediaViewActivity to its static handlers, picking the
 * handler by the index fixed at construction.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities;

import android.view.View;

public final class ImageMediaClickListener implements View.OnClickListener {
    public final int index;
    public final Md_ImageMediaViewActivity activity;

    public ImageMediaClickListener(Md_ImageMediaViewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is the back button; 1, and any other value, goes to the full-screen toggle.
        switch (this.index) {
            case 0:
                Md_ImageMediaViewActivity.handleBackClick(this.activity, view);
                return;
            default:
                Md_ImageMediaViewActivity.handleFullScreenClick(this.activity, view);
                return;
        }
    }
}
