/*
 * Wraps a SkuDetails and an action code in a Runnable. Whenever the Runnable is run, it hands the
 * details to InAppTwoPlayScreen as either the yearly SKU or the monthly SKU.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp;

import com.android.billingclient.api.SkuDetails;

public final class InAppTwoPlayPurchaseTask implements Runnable {
    public final InAppTwoPlayScreen screen;
    public final SkuDetails skuDetails;

    public InAppTwoPlayPurchaseTask(InAppTwoPlayScreen inAppTwoPlayScreen, SkuDetails skuDetails, int action) {
        this.action = action;
        this.screen = inAppTwoPlayScreen;
        this.skuDetails = skuDetails;
    }

    /**
     * 0 selects assignYearlySku; every other value selects assignMonthlySku. The same SkuDetails
     * reference is passed on each time run is called.
     */
    public final int action;

    // The action chosen at construction selects which screen handler runs.
    @Override
    public final void run() {
        switch (action) {
            case 0:
                InAppTwoPlayScreen.assignYearlySku(screen, this.skuDetails);
                return;
            default:
                InAppTwoPlayScreen.assignMonthlySku(screen, this.skuDetails);
                return;
        }
    }
}
