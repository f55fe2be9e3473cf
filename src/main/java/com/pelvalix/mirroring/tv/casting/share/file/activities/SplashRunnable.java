/*
 * Binds a splash screen and an action id into one Runnable, so one class can be posted for both
 * tasks. run() calls the first static task for id 0.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities;

/** Runs one of the splash screen's scheduled tasks, chosen by the action id. */
public final class SplashRunnable implements Runnable {
    public final int actionId;
    public final Md_SplashActivity activity;

    public SplashRunnable(Md_SplashActivity md_SplashActivity, int actionId) {
        this.actionId = actionId;
        this.activity = md_SplashActivity;
    }

    @Override
    public final void run() {
        Md_SplashActivity md_SplashActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Md_SplashActivity.runFirstTask(md_SplashActivity);
                return;
            // Every nonzero id, for example 1 or 5, runs the second task.
            default:
                Md_SplashActivity.runSecondTask(md_SplashActivity);
                return;
        }
    }
}
