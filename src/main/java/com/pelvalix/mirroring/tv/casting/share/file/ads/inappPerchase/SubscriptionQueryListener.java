/*
 * Answers a purchase query on behalf of InAppSubscriptionPurchase$2 by forwarding the
 * BillingResult and purchase list to one of that class's two static methods. Code 0 picks
 * forwardPurchaseHistoryLifetime; every other value picks forwardPurchaseHistorySubs.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import java.util.List;

/**
 * Purchase query callback for {@link InAppSubscriptionPurchase$2}; {@code type} selects which handler receives the result.
 */
public final class SubscriptionQueryListener implements PurchasesResponseListener {
    public final int type;
    /**
     * The target is passed as the first argument of the static forward methods rather than called
     * as an instance.
     */
    public final InAppSubscriptionPurchase$2 callback;

    public SubscriptionQueryListener(InAppSubscriptionPurchase$2 inAppSubscriptionPurchase$2, int i) {
        this.type = i;
        this.callback = inAppSubscriptionPurchase$2;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = this.type;
        InAppSubscriptionPurchase$2 subscriptionPurchaseScreen = this.callback;
        switch (i) {
            case 0:
                InAppSubscriptionPurchase$2.forwardPurchaseHistoryLifetime(subscriptionPurchaseScreen, billingResult, list);
                return;
            default:
                InAppSubscriptionPurchase$2.forwardPurchaseHistorySubs(subscriptionPurchaseScreen, billingResult, list);
                return;
        }
    }
}
