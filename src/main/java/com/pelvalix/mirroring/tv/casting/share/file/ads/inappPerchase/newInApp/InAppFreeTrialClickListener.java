/*
 * Turns view clicks into calls on InAppFreeTrialScreen's static click handlers. An action code,
 * fixed per listener instance, decides which handler receives the screen and the clicked view.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp;

import android.view.View;

public final class InAppFreeTrialClickListener implements View.OnClickListener {
    public final InAppFreeTrialScreen screen;

    public InAppFreeTrialClickListener(InAppFreeTrialScreen inAppFreeTrialScreen, int action) {
        this.action = action;
        this.screen = inAppFreeTrialScreen;
    }

    /**
     * 0 maps to onShowAllPremiumClick and 1 to onFreeTrialClick. Any other value, negative ones
     * included, maps to onContinueClick.
     */
    public final int action;

    // The action chosen at construction selects which screen handler runs.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                InAppFreeTrialScreen.onShowAllPremiumClick(screen, view);
                return;
            case 1:
                InAppFreeTrialScreen.onFreeTrialClick(screen, view);
                return;
            default:
                InAppFreeTrialScreen.onContinueClick(screen, view);
                return;
        }
    }
}
