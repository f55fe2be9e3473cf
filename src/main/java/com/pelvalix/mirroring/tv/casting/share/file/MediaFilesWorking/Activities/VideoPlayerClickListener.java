/*
 * Dispatches clicks for Md_VideoPlayerActivity to one of five static handlers, picked by the
 * constructor's index, so one listener class can be attached to each player control.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities;

import android.view.View;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int index;
    public final Md_VideoPlayerActivity activity;

    public VideoPlayerClickListener(Md_VideoPlayerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is extended full screen, 1 full screen, 2 previous and 3 next; any other index, not
        // only 4, reaches the lock handler, so an out-of-range index acts as lock.
        switch (this.index) {
            case 0:
                Md_VideoPlayerActivity.onExtendedFullScreenClick(this.activity, view);
                return;
            case 1:
                Md_VideoPlayerActivity.onFullScreenClick(this.activity, view);
                return;
            case 2:
                Md_VideoPlayerActivity.onPreviousClick(this.activity, view);
                return;
            case 3:
                Md_VideoPlayerActivity.onNextClick(this.activity, view);
                return;
            default:
                Md_VideoPlayerActivity.onLockClick(this.activity, view);
                return;
        }
    }
}
