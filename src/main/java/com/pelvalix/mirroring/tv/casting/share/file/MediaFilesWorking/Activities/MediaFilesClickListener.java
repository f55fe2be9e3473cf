/*
 * Dispatches clicks for Md_MediaFilesActivity to one of its three static handlers, picked by the
 * index given at construction, so one listener class serves several buttons.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities;

import android.view.View;

public final class MediaFilesClickListener implements View.OnClickListener {
    public final int index;
    public final Md_MediaFilesActivity activity;

    public MediaFilesClickListener(Md_MediaFilesActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes back and 1 casts; 2, or any other value, goes to the permission request.
        switch (this.index) {
            case 0:
                Md_MediaFilesActivity.onBackClick(this.activity, view);
                return;
            case 1:
                Md_MediaFilesActivity.onCastClick(this.activity, view);
                return;
            default:
                Md_MediaFilesActivity.onAskPermissionClick(this.activity, view);
                return;
        }
    }
}
