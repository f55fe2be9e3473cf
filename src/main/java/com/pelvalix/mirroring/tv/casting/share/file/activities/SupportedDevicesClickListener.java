/*
 * Binds a supported devices screen and an action id into one click listener, so two buttons can
 * share one class. onClick passes the stored screen and the clicked view to the first static
 * handler for id 0.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities;

import android.view.View;

/** Forwards a click to one of the supported devices screen's handlers, chosen by the action id. */
public final class SupportedDevicesClickListener implements View.OnClickListener {
    public final int actionId;
    public final SupportedDevicesActivity activity;

    public SupportedDevicesClickListener(SupportedDevicesActivity supportedDevicesActivity, int actionId) {
        this.actionId = actionId;
        this.activity = supportedDevicesActivity;
    }

    @Override
    public final void onClick(View view) {
        SupportedDevicesActivity supportedDevicesActivity = this.activity;
        switch (this.actionId) {
            case 0:
                SupportedDevicesActivity.onFirstClick(supportedDevicesActivity, view);
                return;
            // Any nonzero id, such as 1 or -1, reaches the second handler.
            default:
                SupportedDevicesActivity.onSecondClick(supportedDevicesActivity, view);
                return;
        }
    }
}
