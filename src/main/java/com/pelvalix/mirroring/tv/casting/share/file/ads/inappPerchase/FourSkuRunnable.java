/*
 * Carries one SkuDetails and the InAppPurchaseFour screen together so the details can be applied
 * when the runnable is run. Code 0 hands them to the yearly method, and any other code to the
 * monthly-and-dismiss method.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import com.android.billingclient.api.SkuDetails;

/**
 * Applies loaded {@link SkuDetails} to {@link InAppPurchaseFour}; {@code type} selects the target.
 */
public final class FourSkuRunnable implements Runnable {
    public final int type;
    public final SkuDetails skuDetails;
    public final InAppPurchaseFour activity;

    public FourSkuRunnable(InAppPurchaseFour inAppPurchaseFour, SkuDetails skuDetails, int i) {
        this.type = i;
        this.activity = inAppPurchaseFour;
        this.skuDetails = skuDetails;
    }

    /**
     * The stored SkuDetails is passed exactly as captured, with no check, so a null value reaches
     * the screen method unchanged.
     */
    @Override
    public final void run() {
        int i = this.type;
        SkuDetails skuDetails = this.skuDetails;
        InAppPurchaseFour inAppPurchaseFour = this.activity;
        switch (i) {
            case 0:
                InAppPurchaseFour.applyYearlySku(inAppPurchaseFour, skuDetails);
                return;
            default:
                InAppPurchaseFour.applyMonthlySkuAndDismiss(inAppPurchaseFour, skuDetails);
                return;
        }
    }
}
