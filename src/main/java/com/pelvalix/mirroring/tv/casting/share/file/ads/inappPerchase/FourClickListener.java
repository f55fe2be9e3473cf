/*
 * Routes clicks from the buttons of the InAppPurchaseFour screen through one listener class. The
 * int code given at construction picks which static handler receives the activity and the clicked
 * view. Codes 0 to 5 map to monthly, yearly, lifetime, continue, yearly-continue and close. Any
 * other code, negative ones included, runs the privacy policy handler.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import android.view.View;

/**
 * Click listener for {@link InAppPurchaseFour}; {@code type} selects which click handler runs.
 */
public final class FourClickListener implements View.OnClickListener {
    /**
     * The code is fixed at construction, so each button that needs a different handler needs its
     * own instance.
     */
    public final int type;
    public final InAppPurchaseFour activity;

    public FourClickListener(InAppPurchaseFour inAppPurchaseFour, int type) {
        this.type = type;
        this.activity = inAppPurchaseFour;
    }

    /**
     * The view passed on is the one that was clicked, not a stored view.
     */
    @Override
    public final void onClick(View view) {
        int i = this.type;
        InAppPurchaseFour inAppPurchaseFour = this.activity;
        switch (i) {
            case 0:
                InAppPurchaseFour.onMonthlyButtonClick(inAppPurchaseFour, view);
                return;
            case 1:
                InAppPurchaseFour.onYearlyButtonClick(inAppPurchaseFour, view);
                return;
            case 2:
                InAppPurchaseFour.onLifeTimeButtonClick(inAppPurchaseFour, view);
                return;
            case 3:
                InAppPurchaseFour.onContinueButtonClick(inAppPurchaseFour, view);
                return;
            case 4:
                InAppPurchaseFour.onYearlyContinueClick(inAppPurchaseFour, view);
                return;
            case 5:
                InAppPurchaseFour.onCloseButtonClick(inAppPurchaseFour, view);
                return;
            default:
                InAppPurchaseFour.onPrivacyPolicyClick(inAppPurchaseFour, view);
                return;
        }
    }
}
