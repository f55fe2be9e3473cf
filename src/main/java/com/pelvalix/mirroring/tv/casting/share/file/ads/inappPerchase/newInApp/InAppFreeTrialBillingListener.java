/*
 * Routes Google Play Billing callbacks for InAppFreeTrialScreen back into that screen's static
 * handlers. Each call passes the screen captured at construction as the first argument, followed
 * by the billing result and list. One instance can serve as a SKU details listener, a purchase
 * history listener or a purchase query listener. Only the purchase query callback looks at the
 * kind; the other two callbacks each go to one fixed handler.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class InAppFreeTrialBillingListener implements PurchasesResponseListener, PurchaseHistoryResponseListener, SkuDetailsResponseListener {
    public final InAppFreeTrialScreen screen;

    public InAppFreeTrialBillingListener(InAppFreeTrialScreen inAppFreeTrialScreen, int kind) {
        this.kind = kind;
        this.screen = inAppFreeTrialScreen;
    }

    /**
     * Fixed at construction. 0 sends purchase query results to onSubscriptionHistoryResult, and
     * every other value, negative ones included, sends them to onResumePurchaseCheck.
     */
    public final int kind;

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List arrayList) {
        InAppFreeTrialScreen.onSkuDetailsResult(screen, billingResult, arrayList);
    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        InAppFreeTrialScreen.onPurchaseHistoryResult(screen, billingResult, list);
    }

    // The kind chosen at construction selects which purchase query result handler runs.
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        switch (kind) {
            case 0:
                InAppFreeTrialScreen.onSubscriptionHistoryResult(screen, billingResult, list);
                return;
            default:
                InAppFreeTrialScreen.onResumePurchaseCheck(screen, billingResult, list);
                return;
        }
    }
}
