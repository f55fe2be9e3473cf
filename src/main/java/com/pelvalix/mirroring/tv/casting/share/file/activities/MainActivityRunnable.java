/*
 * Binds a main screen and an action id into one Runnable. run() calls the static task the id
 * picks, with ids 0 and 1 reaching the first and second tasks.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities;

/** Runs one of the main screen's scheduled tasks, chosen by the action id. */
public final class MainActivityRunnable implements Runnable {
    public final int actionId;
    public final Md_MainActivity activity;

    public MainActivityRunnable(Md_MainActivity md_MainActivity, int actionId) {
        this.actionId = actionId;
        this.activity = md_MainActivity;
    }

    @Override
    public final void run() {
        Md_MainActivity md_MainActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Md_MainActivity.runFirstTask(md_MainActivity);
                return;
            case 1:
                Md_MainActivity.runSecondTask(md_MainActivity);
                return;
            // Every other id, for example 2 or 7, runs the third task.
            default:
                Md_MainActivity.runThirdTask(md_MainActivity);
                return;
        }
    }
}
