/*
 * Serves the buttons of the InAppPurchaseThree screen with one listener class. The code fixed at
 * construction picks the static handler that receives the activity and the clicked view. Codes 0
 * to 5 map to monthly, yearly, lifetime, continue, yearly purchase and skip. Any other code runs
 * the privacy policy handler.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import android.view.View;

/**
 * Click listener for {@link InAppPurchaseThree}; {@code type} selects which click handler runs.
 */
public final class ThreeClickListener implements View.OnClickListener {
    /**
     * The code cannot change once set, so each button needs its own instance.
     */
    public final int type;
    public final InAppPurchaseThree activity;

    public ThreeClickListener(InAppPurchaseThree inAppPurchaseThree, int type) {
        this.type = type;
        this.activity = inAppPurchaseThree;
    }

    /**
     * Each branch returns right after its single call, so exactly one handler runs per click.
     */
    @Override
    public final void onClick(View view) {
        int i = this.type;
        InAppPurchaseThree inAppPurchaseThree = this.activity;
        switch (i) {
            case 0:
                InAppPurchaseThree.onMonthlyButtonClick(inAppPurchaseThree, view);
                return;
            case 1:
                InAppPurchaseThree.onYearlyButtonClick(inAppPurchaseThree, view);
                return;
            case 2:
                InAppPurchaseThree.onLifetimeButtonClick(inAppPurchaseThree, view);
                return;
            case 3:
                InAppPurchaseThree.onContinueClick(inAppPurchaseThree, view);
                return;
            case 4:
                InAppPurchaseThree.onYearlyPurchaseClick(inAppPurchaseThree, view);
                return;
            case 5:
                InAppPurchaseThree.onSkipClick(inAppPurchaseThree, view);
                return;
            default:
                InAppPurchaseThree.onPrivacyPolicyClick(inAppPurchaseThree, view);
                return;
        }
    }
}
