/*
 * Bundles one SkuDetails with the InAppSubscriptionPurchase screen so it can be applied when the
 * runnable is run. Codes 0, 1 and 2 send the details to the country price code, monthly and yearly
 * methods. Any other value sends them to the lifetime method.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import com.android.billingclient.api.SkuDetails;

/**
 * Applies loaded {@link SkuDetails} to {@link InAppSubscriptionPurchase}; {@code type} selects the target.
 */
public final class SubscriptionSkuRunnable implements Runnable {
    public final int type;
    public final SkuDetails skuDetails;
    public final InAppSubscriptionPurchase activity;

    public SubscriptionSkuRunnable(InAppSubscriptionPurchase inAppSubscriptionPurchase, SkuDetails skuDetails, int i) {
        this.type = i;
        this.activity = inAppSubscriptionPurchase;
        this.skuDetails = skuDetails;
    }

    /**
     * The code is read at run time, but it is final, so every run picks the same method. Running
     * the runnable twice calls that method twice.
     */
    @Override
    public final void run() {
        int i = this.type;
        SkuDetails skuDetails = this.skuDetails;
        InAppSubscriptionPurchase inAppSubscriptionPurchase = this.activity;
        switch (i) {
            case 0:
                InAppSubscriptionPurchase.forwardCountryPriceCode(inAppSubscriptionPurchase, skuDetails);
                return;
            case 1:
                InAppSubscriptionPurchase.forwardMonthlyDetails(inAppSubscriptionPurchase, skuDetails);
                return;
            case 2:
                InAppSubscriptionPurchase.forwardYearlyDetails(inAppSubscriptionPurchase, skuDetails);
                return;
            default:
                InAppSubscriptionPurchase.forwardLifetimeDetails(inAppSubscriptionPurchase, skuDetails);
                return;
        }
    }
}
