/*
 * Dispatches clicks to one of four static InAppTwoPlayScreen handlers, passing the screen and the
 * clicked view. The handler is chosen by an action code fixed when the listener is created.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp;

import android.view.View;

public final class InAppTwoPlayClickListener implements View.OnClickListener {
    public final InAppTwoPlayScreen screen;

    public InAppTwoPlayClickListener(InAppTwoPlayScreen inAppTwoPlayScreen, int action) {
        this.action = action;
        this.screen = inAppTwoPlayScreen;
    }

    /**
     * 0 selects handleMonthlyClick, 1 handleLifeTimeClick and 2 handleContinueClick. Any other
     * value, not only 3, falls through to handleCloseClick.
     */
    public final int action;

    // The action chosen at construction selects which screen handler runs.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                InAppTwoPlayScreen.handleMonthlyClick(screen, view);
                return;
            case 1:
                InAppTwoPlayScreen.handleLifeTimeClick(screen, view);
                return;
            case 2:
                InAppTwoPlayScreen.handleContinueClick(screen, view);
                return;
            default:
                InAppTwoPlayScreen.handleCloseClick(screen, view);
                return;
        }
    }
}
