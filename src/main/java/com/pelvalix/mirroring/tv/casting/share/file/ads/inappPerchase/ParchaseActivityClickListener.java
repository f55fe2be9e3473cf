/*
 * Routes clicks on the InAppParchaseActivity screen to its static handlers, choosing one by the
 * int code fixed at construction and passing along the clicked view. Codes 0 to 4 map to skip,
 * continue, yearly plan, monthly plan and lifetime plan. Any other code, negative values included,
 * runs onPurchaseClick.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import android.view.View;

/**
 * Click listener for {@link InAppParchaseActivity}; {@code type} selects which click handler runs.
 */
public final class ParchaseActivityClickListener implements View.OnClickListener {
    /**
     * The code cannot change after construction, so reaching different handlers needs one instance
     * per button.
     */
    public final int type;
    public final InAppParchaseActivity activity;

    public ParchaseActivityClickListener(InAppParchaseActivity inAppParchaseActivity, int type) {
        this.type = type;
        this.activity = inAppParchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        InAppParchaseActivity inAppParchaseActivity = this.activity;
        switch (i) {
            case 0:
                InAppParchaseActivity.onSkipClick(inAppParchaseActivity, view);
                return;
            case 1:
                InAppParchaseActivity.onContinueClick(inAppParchaseActivity, view);
                return;
            case 2:
                InAppParchaseActivity.onYearlyPlanClick(inAppParchaseActivity, view);
                return;
            case 3:
                InAppParchaseActivity.onMonthlyPlanClick(inAppParchaseActivity, view);
                return;
            case 4:
                InAppParchaseActivity.onLifetimePlanClick(inAppParchaseActivity, view);
                return;
            default:
                InAppParchaseActivity.onPurchaseClick(inAppParchaseActivity, view);
                return;
        }
    }
}
