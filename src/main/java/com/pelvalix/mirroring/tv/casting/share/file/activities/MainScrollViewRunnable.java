package com.pelvalix.mirroring.tv.casting.share.file.activities;

import android.view.KeyEvent;
import android.widget.ScrollView;

/** Runs a scroll view task of the main screen or a task of the mirroring screen, chosen by the action id. */
public final class MainScrollViewRunnable implements Runnable {
    public final int actionId;
    /**
     * Only the KeyEvent.Callback supertype is kept; ids 0 and 1 need a ScrollView, and any other
     * id needs a Md_ScreenMirroringActivity.
     */
    public final KeyEvent.Callback target;

    public MainScrollViewRunnable(KeyEvent.Callback callback, int actionId) {
        this.actionId = actionId;
        this.target = callback;
    }

    @Override
    public final void run() {
        KeyEvent.Callback callback = this.target;
        switch (this.actionId) {
            case 0:
                Md_MainActivity.runFirstScrollTask((ScrollView) callback);
                return;
            case 1:
                Md_MainActivity.runSecondScrollTask((ScrollView) callback);
                return;
            // A target of the wrong type fails with ClassCastException only when the task runs,
            // not when it is built.
            default:
                Md_ScreenMirroringActivity.runFirstTask((Md_ScreenMirroringActivity) callback);
                return;
        }
    }
}
