/*
 * Forwards Play Billing callbacks for the InAppPurchaseThree screen to static handlers there, with
 * the BillingResult and list unchanged. SKU-detail and purchase-query callbacks each switch on the
 * construction code with their own mapping. Purchase-history callbacks do not read the code.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import java.util.List;

/**
 * Billing callbacks for {@link InAppPurchaseThree}; {@code type} selects which handler receives the result.
 */
public final class ThreePurchaseResponseListener implements PurchasesResponseListener, SkuDetailsResponseListener, PurchaseHistoryResponseListener {
    /**
     * One number feeds both switches. Code 0 sends SKU details to queryLifetimeSkuDetails but
     * sends purchase queries to onSubsHistoryChecked.
     */
    public final int type;
    public final InAppPurchaseThree activity;

    public ThreePurchaseResponseListener(InAppPurchaseThree inAppPurchaseThree, int i) {
        this.type = i;
        this.activity = inAppPurchaseThree;
    }

    /**
     * Only code 2 reaches onSkuDetailsQueried; codes 0, 1 and every other value go to
     * queryLifetimeSkuDetails.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List arrayList) {
        int i = this.type;
        InAppPurchaseThree inAppPurchaseThree = this.activity;
        switch (i) {
            case 2:
                InAppPurchaseThree.onSkuDetailsQueried(inAppPurchaseThree, billingResult, arrayList);
                return;
            default:
                InAppPurchaseThree.queryLifetimeSkuDetails(inAppPurchaseThree, billingResult, arrayList);
                return;
        }
    }

    /**
     * Codes 0, 1 and 5 have their own handlers. Codes 2, 3, 4 and anything else fall to
     * onResumeInAppPurchases.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = this.type;
        InAppPurchaseThree inAppPurchaseThree = this.activity;
        switch (i) {
            case 0:
                InAppPurchaseThree.onSubsHistoryChecked(inAppPurchaseThree, billingResult, list);
                return;
            case 1:
                InAppPurchaseThree.onInAppHistoryChecked(inAppPurchaseThree, billingResult, list);
                return;
            case 5:
                InAppPurchaseThree.onResumeSubsPurchases(inAppPurchaseThree, billingResult, list);
                return;
            default:
                InAppPurchaseThree.onResumeInAppPurchases(inAppPurchaseThree, billingResult, list);
                return;
        }
    }

    /**
     * Every instance forwards here to onSubsHistoryResponse, whatever its code.
     */
    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        InAppPurchaseThree.onSubsHistoryResponse(this.activity, billingResult, list);
    }
}
