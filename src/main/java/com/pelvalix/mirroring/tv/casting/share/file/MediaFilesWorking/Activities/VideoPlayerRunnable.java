/*
 * Wraps one of three Md_VideoPlayerActivity actions as a Runnable, chosen by the index given at
 * construction, so it can be passed wherever a Runnable is expected.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities;

public final class VideoPlayerRunnable implements Runnable {
    public final int index;
    public final Md_VideoPlayerActivity activity;

    public VideoPlayerRunnable(Md_VideoPlayerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0 plays the next video, 1 shows the pending no-device dialog, and every other index
        // plays the previous one.
        switch (this.index) {
            case 0:
                Md_VideoPlayerActivity.playNextVideo(this.activity);
                return;
            case 1:
                Md_VideoPlayerActivity.showPendingNoDeviceDialog(this.activity);
                return;
            default:
                Md_VideoPlayerActivity.playPreviousVideo(this.activity);
                return;
        }
    }
}
