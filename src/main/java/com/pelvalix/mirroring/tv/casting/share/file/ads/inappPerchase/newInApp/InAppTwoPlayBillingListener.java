/*
 * Forwards Google Play Billing callbacks for InAppTwoPlayScreen to that screen's static handlers,
 * always passing the stored screen, the billing result and the list. A single kind code, fixed per
 * instance, picks the handler for both SKU details callbacks and purchase query callbacks.
 * Purchase history callbacks ignore the kind.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class InAppTwoPlayBillingListener implements PurchasesResponseListener, SkuDetailsResponseListener, PurchaseHistoryResponseListener {
    public final InAppTwoPlayScreen screen;

    public InAppTwoPlayBillingListener(InAppTwoPlayScreen inAppTwoPlayScreen, int kind) {
        this.kind = kind;
        this.screen = inAppTwoPlayScreen;
    }

    /**
     * For SKU details, 4 selects onLifeTimeSkuDetails and any other value selects
     * onSkuDetailsResult. For purchase queries, 0, 1 and 2 each have their own handler.
     */
    public final int kind;

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List arrayList) {
        switch (kind) {
            case 4:
                InAppTwoPlayScreen.onLifeTimeSkuDetails(screen, billingResult, arrayList);
                return;
            default:
                InAppTwoPlayScreen.onSkuDetailsResult(screen, billingResult, arrayList);
                return;
        }
    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        InAppTwoPlayScreen.onPurchaseHistoryResult(screen, billingResult, list);
    }

    // The kind chosen at construction selects which purchase query result handler runs.
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        switch (kind) {
            case 0:
                InAppTwoPlayScreen.onSubsHistoryResult(screen, billingResult, list);
                return;
            case 1:
                InAppTwoPlayScreen.onLifeTimeHistoryResult(screen, billingResult, list);
                return;
            case 2:
                InAppTwoPlayScreen.handleResumeSubsPurchases(screen, billingResult, list);
                return;
            // Every kind outside 0 to 2 lands here, 4 included, so an instance built with kind 4
            // sends its purchase query results to handleResumeInAppPurchases.
            default:
                InAppTwoPlayScreen.handleResumeInAppPurchases(screen, billingResult, list);
                return;
        }
    }
}
