/*
 * Binds a saved projects screen and an action id into one Runnable, so one class can be posted for
 * both tasks. run() calls the first static task with the stored screen when the id is 0.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch;

/** Runs one of the saved projects screen's scheduled tasks, chosen by the action id. */
public final class SavedProjectsRunnable implements Runnable {
    public final int actionId;
    public final SavedWhiteboardProjects activity;

    public SavedProjectsRunnable(SavedWhiteboardProjects savedWhiteboardProjects, int actionId) {
        this.actionId = actionId;
        this.activity = savedWhiteboardProjects;
    }

    @Override
    public final void run() {
        SavedWhiteboardProjects savedWhiteboardProjects = this.activity;
        switch (this.actionId) {
            case 0:
                SavedWhiteboardProjects.runFirstTask(savedWhiteboardProjects);
                return;
            // Every nonzero id, for example 1 or 3, runs the second task.
            default:
                SavedWhiteboardProjects.runSecondTask(savedWhiteboardProjects);
                return;
        }
    }
}
