/*
 * Receives three kinds of Play Billing callback for the InAppPurchaseFour screen and forwards each
 * one, with its BillingResult and list unchanged, to a static handler on that screen. SKU-detail
 * and purchase-query callbacks switch on the construction code, each with its own mapping.
 * Purchase-history callbacks ignore the code.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import java.util.List;

/**
 * Billing callbacks for {@link InAppPurchaseFour}; {@code type} selects which handler receives the result.
 */
public final class FourPurchaseResponseListener implements PurchasesResponseListener, SkuDetailsResponseListener, PurchaseHistoryResponseListener {
    /**
     * The same number is read by both switches, so it can mean different things. Code 1 sends SKU
     * details to the general handler but sends purchase queries to the subscription check.
     */
    public final int type;
    public final InAppPurchaseFour activity;

    public FourPurchaseResponseListener(InAppPurchaseFour inAppPurchaseFour, int i) {
        this.type = i;
        this.activity = inAppPurchaseFour;
    }

    /**
     * Only code 0 reaches the lifetime handler; every other code goes to onSkuDetailsQueried.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List arrayList) {
        int i = this.type;
        InAppPurchaseFour inAppPurchaseFour = this.activity;
        switch (i) {
            case 0:
                InAppPurchaseFour.onLifetimeSkuDetails(inAppPurchaseFour, billingResult, arrayList);
                return;
            default:
                InAppPurchaseFour.onSkuDetailsQueried(inAppPurchaseFour, billingResult, arrayList);
                return;
        }
    }

    /**
     * Codes 1, 2 and 3 each have their own handler. Code 0 and any other value fall to
     * onResumeInAppPurchases.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = this.type;
        InAppPurchaseFour inAppPurchaseFour = this.activity;
        switch (i) {
            case 1:
                InAppPurchaseFour.onSubsPurchasesChecked(inAppPurchaseFour, billingResult, list);
                return;
            case 2:
                InAppPurchaseFour.onInAppPurchasesChecked(inAppPurchaseFour, billingResult, list);
                return;
            case 3:
                InAppPurchaseFour.onResumeSubsPurchases(inAppPurchaseFour, billingResult, list);
                return;
            default:
                InAppPurchaseFour.onResumeInAppPurchases(inAppPurchaseFour, billingResult, list);
                return;
        }
    }

    /**
     * There is no switch here, so every instance lands in onSubsHistoryResponse whatever its code.
     */
    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        InAppPurchaseFour.onSubsHistoryResponse(this.activity, billingResult, list);
    }
}
