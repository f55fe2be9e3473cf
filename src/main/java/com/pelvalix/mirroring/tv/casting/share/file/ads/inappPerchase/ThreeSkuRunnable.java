/*
 * Keeps a SkuDetails together with the InAppPurchaseThree screen until the runnable is run. Then
 * code 0 passes the details to setYearlySkuDetails, and any other code to setMonthlySkuDetails.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import com.android.billingclient.api.SkuDetails;

/**
 * Applies loaded {@link SkuDetails} to {@link InAppPurchaseThree}; {@code type} selects the target.
 */
public final class ThreeSkuRunnable implements Runnable {
    /**
     * Only 0 is special; code 1 and negative numbers both lead to the monthly method.
     */
    public final int type;
    public final SkuDetails skuDetails;
    public final InAppPurchaseThree activity;

    public ThreeSkuRunnable(InAppPurchaseThree inAppPurchaseThree, SkuDetails skuDetails, int i) {
        this.type = i;
        this.activity = inAppPurchaseThree;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void run() {
        int i = this.type;
        SkuDetails skuDetails = this.skuDetails;
        InAppPurchaseThree inAppPurchaseThree = this.activity;
        switch (i) {
            case 0:
                InAppPurchaseThree.setYearlySkuDetails(inAppPurchaseThree, skuDetails);
                return;
            default:
                InAppPurchaseThree.setMonthlySkuDetails(inAppPurchaseThree, skuDetails);
                return;
        }
    }
}
