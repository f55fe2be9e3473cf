/*
 * Holds a SkuDetails and the InAppPurchaseOne screen so they can be applied when the runnable is
 * run. Code 0 passes the details to setYearlySku, and every other code to setMonthlySkuAndDismiss.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import com.android.billingclient.api.SkuDetails;

/**
 * Applies loaded {@link SkuDetails} to {@link InAppPurchaseOne}; {@code type} selects the target.
 */
public final class OneSkuRunnable implements Runnable {
    public final int type;
    public final SkuDetails skuDetails;
    public final InAppPurchaseOne activity;

    public OneSkuRunnable(InAppPurchaseOne inAppPurchaseOne, SkuDetails skuDetails, int i) {
        this.type = i;
        this.activity = inAppPurchaseOne;
        this.skuDetails = skuDetails;
    }

    /**
     * Nothing is checked here; the fields captured at construction go straight to the screen
     * method.
     */
    @Override
    public final void run() {
        int i = this.type;
        SkuDetails skuDetails = this.skuDetails;
        InAppPurchaseOne inAppPurchaseOne = this.activity;
        switch (i) {
            case 0:
                InAppPurchaseOne.setYearlySku(inAppPurchaseOne, skuDetails);
                return;
            default:
                InAppPurchaseOne.setMonthlySkuAndDismiss(inAppPurchaseOne, skuDetails);
                return;
        }
    }
}
