/*
 * Binds a saved projects screen and an action id into one click listener, so two buttons can share
 * one class. onClick passes the stored screen and the clicked view to the first static handler for
 * id 0.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch;

import android.view.View;

/** Forwards a click to one of the saved projects screen's handlers, chosen by the action id. */
public final class SavedProjectsClickListener implements View.OnClickListener {
    public final int actionId;
    public final SavedWhiteboardProjects activity;

    public SavedProjectsClickListener(SavedWhiteboardProjects savedWhiteboardProjects, int actionId) {
        this.actionId = actionId;
        this.activity = savedWhiteboardProjects;
    }

    @Override
    public final void onClick(View view) {
        SavedWhiteboardProjects savedWhiteboardProjects = this.activity;
        switch (this.actionId) {
            case 0:
                SavedWhiteboardProjects.onFirstClick(savedWhiteboardProjects, view);
                return;
            // Any nonzero id, such as 1 or -1, goes to the second handler.
            default:
                SavedWhiteboardProjects.onSecondClick(savedWhiteboardProjects, view);
                return;
        }
    }
}
