/*
 * Lets one object serve as a product-details, purchase-query or purchase-history listener and
 * forwards each result to a static handler on InAppParchaseActivity. The kind number fixed at
 * construction picks the handler. Product details go to forwardQueryProductSkuResult for kind 2
 * and to onLifetimeSkuDetails otherwise. Purchase queries map kinds 0, 1 and 4 to their own
 * handlers and send any other kind to onInAppHistoryLifetime, while history responses go to
 * onSubsHistory whatever the kind.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class PurchaseCallbackRouter implements SkuDetailsResponseListener, PurchasesResponseListener, PurchaseHistoryResponseListener {

    /**
     * A given kind only makes sense for the listener role it was created for; each callback reads
     * it independently.
     */
    public final int kind;
    public final InAppParchaseActivity activity;

    public PurchaseCallbackRouter(InAppParchaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List skus) {
        switch (this.kind) {
            case 2:
                InAppParchaseActivity.forwardQueryProductSkuResult(
                        this.activity,
                        billingResult,
                        skus);
                break;
            // Every kind other than 2 lands here, including 0, 1 and 4, which are purchase-query
            // kinds.
            default:
                InAppParchaseActivity.onLifetimeSkuDetails(
                        this.activity,
                        billingResult,
                        skus);
                break;
        }
    }


    @Override
    public final void onQueryPurchasesResponse(
            BillingResult billingResult,
            List purchases) {
        switch (this.kind) {
            case 0:
                InAppParchaseActivity.forwardResumePurchaseCheck(
                        this.activity,
                        billingResult,
                        purchases);
                break;
            case 1:
                InAppParchaseActivity.forwardResumeInAppCheck(
                        this.activity,
                        billingResult,
                        purchases);
                break;
            case 4:
                InAppParchaseActivity.onSubsHistoryPurchase(
                        this.activity,
                        billingResult,
                        purchases);
                break;
            default:
                InAppParchaseActivity.onInAppHistoryLifetime(
                        this.activity,
                        billingResult,
                        purchases);
                break;
        }
    }

    /**
     * Ignores kind, so every router used as a history listener reaches the same handler.
     */
    @Override
    public final void onPurchaseHistoryResponse(
            BillingResult billingResult,
            List records) {
        InAppParchaseActivity.onSubsHistory(
                this.activity,
                billingResult,
                records);
    }
}
