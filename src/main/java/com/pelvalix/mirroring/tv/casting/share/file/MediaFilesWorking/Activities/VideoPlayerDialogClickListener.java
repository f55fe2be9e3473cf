/*
 * Handles the two buttons of a dialog shown by Md_VideoPlayerActivity, passing the activity, the
 * dialog and the clicked view to the chosen static handler.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities;

import android.app.Dialog;
import android.view.View;

public final class VideoPlayerDialogClickListener implements View.OnClickListener {
    public final int index;
    public final Md_VideoPlayerActivity activity;
    public final Dialog dialog;

    public VideoPlayerDialogClickListener(Md_VideoPlayerActivity activity, Dialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is connect; every other index goes to the tutorial handler.
        switch (this.index) {
            case 0:
                Md_VideoPlayerActivity.onConnectClick(this.activity, this.dialog, view);
                return;
            default:
                Md_VideoPlayerActivity.onTutorialClick(this.activity, this.dialog, view);
                return;
        }
    }
}
