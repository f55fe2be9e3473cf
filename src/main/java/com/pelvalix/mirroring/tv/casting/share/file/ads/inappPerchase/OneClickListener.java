/*
 * Serves the buttons of the InAppPurchaseOne screen with one click listener class. The int code
 * fixed at construction picks which static handler gets the activity and the clicked view. Codes 0
 * to 4 map to privacy policy, continue, close, yearly buy and monthly buy. Any other code runs the
 * lifetime buy handler.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import android.view.View;

/**
 * Click listener for {@link InAppPurchaseOne}; {@code type} selects which click handler runs.
 */
public final class OneClickListener implements View.OnClickListener {
    /**
     * The code cannot change after construction, so each button needs its own instance.
     */
    public final int type;
    public final InAppPurchaseOne activity;

    public OneClickListener(InAppPurchaseOne inAppPurchaseOne, int type) {
        this.type = type;
        this.activity = inAppPurchaseOne;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        InAppPurchaseOne inAppPurchaseOne = this.activity;
        switch (i) {
            case 0:
                InAppPurchaseOne.onPrivacyPolicyClick(inAppPurchaseOne, view);
                return;
            case 1:
                InAppPurchaseOne.onContinueClick(inAppPurchaseOne, view);
                return;
            case 2:
                InAppPurchaseOne.onCloseClick(inAppPurchaseOne, view);
                return;
            case 3:
                InAppPurchaseOne.onYearlyBuyClick(inAppPurchaseOne, view);
                return;
            case 4:
                InAppPurchaseOne.onMonthlyBuyClick(inAppPurchaseOne, view);
                return;
            default:
                InAppPurchaseOne.onLifeTimeBuyClick(inAppPurchaseOne, view);
                return;
        }
    }
}
