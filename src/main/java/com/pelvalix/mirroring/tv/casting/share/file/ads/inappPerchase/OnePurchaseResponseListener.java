/*
 * Forwards Play Billing callbacks for the InAppPurchaseOne screen to static handlers there,
 * passing the BillingResult and list unchanged. SKU-detail and purchase-query callbacks read the
 * construction code, each with its own mapping. Purchase-history callbacks ignore it.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import java.util.List;

/**
 * Billing callbacks for {@link InAppPurchaseOne}; {@code type} selects which handler receives the result.
 */
public final class OnePurchaseResponseListener implements SkuDetailsResponseListener, PurchasesResponseListener, PurchaseHistoryResponseListener {
    /**
     * Both switching callbacks read this value, so one number can select unrelated handlers. Code
     * 0 means lifetime SKU details in one callback and lifetime history in the other.
     */
    public final int type;
    public final InAppPurchaseOne activity;

    public OnePurchaseResponseListener(InAppPurchaseOne inAppPurchaseOne, int i) {
        this.type = i;
        this.activity = inAppPurchaseOne;
    }

    /**
     * Code 0 goes to the lifetime SKU handler; all other codes go to onSkuDetailsResult.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List arrayList) {
        int i = this.type;
        InAppPurchaseOne inAppPurchaseOne = this.activity;
        switch (i) {
            case 0:
                InAppPurchaseOne.onLifeTimeSkuDetails(inAppPurchaseOne, billingResult, arrayList);
                return;
            default:
                InAppPurchaseOne.onSkuDetailsResult(inAppPurchaseOne, billingResult, arrayList);
                return;
        }
    }

    /**
     * Only codes 2, 3 and 5 have their own handlers. Codes 0, 1, 4 and any other value fall to
     * onLifeTimeHistoryResult, so a purchase query made with code 1 reaches the lifetime handler.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = this.type;
        InAppPurchaseOne inAppPurchaseOne = this.activity;
        switch (i) {
            case 2:
                InAppPurchaseOne.onSubsRestoreResult(inAppPurchaseOne, billingResult, list);
                return;
            case 3:
                InAppPurchaseOne.onInAppRestoreResult(inAppPurchaseOne, billingResult, list);
                return;
            case 5:
                InAppPurchaseOne.onSubsPurchaseHistoryResult(inAppPurchaseOne, billingResult, list);
                return;
            default:
                InAppPurchaseOne.onLifeTimeHistoryResult(inAppPurchaseOne, billingResult, list);
                return;
        }
    }

    /**
     * Every instance reaches onSubsHistoryResult here, whatever its code.
     */
    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        InAppPurchaseOne.onSubsHistoryResult(this.activity, billingResult, list);
    }
}
