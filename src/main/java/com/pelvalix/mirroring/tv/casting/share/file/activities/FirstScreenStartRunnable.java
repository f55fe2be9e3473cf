/*
 * Packs a start screen and an integer action id into one Runnable, so one class can be posted for
 * several tasks. run() maps ids 0 to 3 to the four init steps of the ad init callback, and ids 4
 * and 5 to the first and second tasks. Each static method gets the screen that was stored at
 * construction.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities;

/** Runs one of the start screen's scheduled tasks, chosen by the action id. */
public final class FirstScreenStartRunnable implements Runnable {
    public final int actionId;
    public final FirstScreenToStart activity;

    public FirstScreenStartRunnable(FirstScreenToStart firstScreenToStart, int actionId) {
        this.actionId = actionId;
        this.activity = firstScreenToStart;
    }

    @Override
    public final void run() {
        FirstScreenToStart firstScreenToStart = this.activity;
        switch (this.actionId) {
            case 0:
                FirstScreenToStart.AdMobInit.InitCallback.runFirstInitStep(firstScreenToStart);
                return;
            case 1:
                FirstScreenToStart.AdMobInit.InitCallback.runSecondInitStep(firstScreenToStart);
                return;
            case 2:
                FirstScreenToStart.AdMobInit.InitCallback.runThirdInitStep(firstScreenToStart);
                return;
            case 3:
                FirstScreenToStart.AdMobInit.InitCallback.runFourthInitStep(firstScreenToStart);
                return;
            case 4:
                FirstScreenToStart.runFirstTask(firstScreenToStart);
                return;
            case 5:
                FirstScreenToStart.runSecondTask(firstScreenToStart);
                return;
            // Any id outside 0 to 5, negatives included, lands here and runs the third task; for
            // example, id 6 or -1 both run it.
            default:
                FirstScreenToStart.runThirdTask(firstScreenToStart);
                return;
        }
    }
}
