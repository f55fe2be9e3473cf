/*
 * Forwards Play Billing results for the InAppSubscriptionPurchase screen to its static forward
 * methods, with the BillingResult and list unchanged. The construction code picks the target
 * inside SKU-detail and purchase-query callbacks, each with a separate mapping. Purchase-history
 * callbacks and handleBillingResult ignore the code.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import java.util.List;

/**
 * Billing callbacks for {@link InAppSubscriptionPurchase}; {@code type} selects which handler receives the result.
 */
public final class SubscriptionPurchaseResponseListener implements PurchasesResponseListener, PurchaseHistoryResponseListener, SkuDetailsResponseListener {
    /**
     * Two switches read this same number. Code 0 sends SKU details to the lifetime method but
     * sends a purchase query to forwardInappHistorySubs.
     */
    public final int type;
    public final InAppSubscriptionPurchase activity;

    public SubscriptionPurchaseResponseListener(InAppSubscriptionPurchase inAppSubscriptionPurchase, int i) {
        this.type = i;
        this.activity = inAppSubscriptionPurchase;
    }

    /**
     * Only code 4 reaches forwardSkuQueryResult; all other codes, 0 to 3 included, go to
     * forwardLifetimeQueryResult.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List arrayList) {
        int i = this.type;
        InAppSubscriptionPurchase inAppSubscriptionPurchase = this.activity;
        switch (i) {
            case 4:
                InAppSubscriptionPurchase.forwardSkuQueryResult(inAppSubscriptionPurchase, billingResult, arrayList);
                return;
            default:
                InAppSubscriptionPurchase.forwardLifetimeQueryResult(inAppSubscriptionPurchase, billingResult, arrayList);
                return;
        }
    }

    /**
     * None of the implemented interfaces declares this method, so it runs only when called
     * directly or through a method reference. It forwards to the acknowledge handler regardless of
     * code.
     */
    public final void handleBillingResult(BillingResult billingResult) {
        InAppSubscriptionPurchase.forwardAcknowledgeResult(this.activity, billingResult);
    }

    /**
     * Code 0 goes to forwardInappHistorySubs; any other value goes to forwardSubsHistoryResult.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = this.type;
        InAppSubscriptionPurchase inAppSubscriptionPurchase = this.activity;
        switch (i) {
            case 0:
                InAppSubscriptionPurchase.forwardInappHistorySubs(inAppSubscriptionPurchase, billingResult, list);
                return;
            default:
                InAppSubscriptionPurchase.forwardSubsHistoryResult(inAppSubscriptionPurchase, billingResult, list);
                return;
        }
    }

    /**
     * There is no switch here, so every instance forwards history to the lifetime method.
     */
    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        InAppSubscriptionPurchase.forwardInappHistoryLifetime(this.activity, billingResult, list);
    }
}
