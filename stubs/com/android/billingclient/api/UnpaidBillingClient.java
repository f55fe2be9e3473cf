// Stand-in billing service (package-private): the only BillingClient the app gets. It connects
// fine and answers UNPAID: no purchases, no history, no SKU details, and a purchase flow never
// completes. Results arrive on the main looper, as from the real service.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

class UnpaidBillingClient extends BillingClient {
    protected final Context context;
    protected final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    UnpaidBillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** Runs r on the main looper, or at once when there is none. */
    protected void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // ready turns true before the setup callback is even posted, so isReady() answers true at
        // once; the library stays not ready until its service connects.
        ready = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return result(ready ? BillingResponseCode.BILLING_UNAVAILABLE : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        // Like the other queries, this answers OK even when the client is not ready; the library
        // answers SERVICE_DISCONNECTED in that case.
        post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), new ArrayList<SkuDetails>()));
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<Purchase>()));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.getProductType(), listener);
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), new ArrayList<PurchaseHistoryRecord>()));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED)));
    }
}
