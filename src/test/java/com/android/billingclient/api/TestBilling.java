// Test-only seam of the billing stand-in: swaps BillingClient.factory for a client that offers
// the products and reports the purchases a test puts here. Main code never reaches it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class TestBilling {
    /** Owned purchases, reported by queryPurchasesAsync for their product type. */
    public static final List<Purchase> subs = new ArrayList<>();
    public static final List<Purchase> inapp = new ArrayList<>();
    /** Products the store offers, answered by querySkuDetailsAsync. */
    public static final List<SkuDetails> offered = new ArrayList<>();
    /** Each purchase flow the app launches. */
    public static final List<SkuDetails> launched = new ArrayList<>();
    /** Completes the last launched flow as the user paying; null when none is open. */
    private static Runnable openFlow;

    private TestBilling() {}

    public static void install() {
        reset();
        BillingClient.factory = Client::new;
    }

    public static void reset() {
        subs.clear();
        inapp.clear();
        offered.clear();
        launched.clear();
        openFlow = null;
        BillingClient.factory = UnpaidBillingClient::new;
    }

    /** A purchased product; the JSON follows Play's (purchaseState 0 = purchased). */
    public static Purchase purchase(String productId, boolean acknowledged) {
        try {
            JSONObject json = new JSONObject().put("productId", productId).put("purchaseState", 0)
                    .put("acknowledged", acknowledged).put("purchaseToken", "token-" + productId);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The user pays in the open purchase flow: the product becomes owned (not yet acknowledged)
     * and the client that launched the flow hears of it, as from Play.
     */
    public static void userBuys() {
        Runnable flow = openFlow;
        openFlow = null;
        if (flow == null) {
            throw new IllegalStateException("no purchase flow is open");
        }
        flow.run();
    }

    public static SkuDetails sku(String productId, String type, String price) {
        try {
            JSONObject json = new JSONObject().put("productId", productId).put("type", type)
                    .put("price", price).put("price_currency_code", "EUR");
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Client extends UnpaidBillingClient {
        Client(Context context, PurchasesUpdatedListener listener) {
            super(context, listener);
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            List<Purchase> owned = new ArrayList<>(SkuType.SUBS.equals(skuType) ? subs : inapp);
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            List<SkuDetails> found = new ArrayList<>();
            for (SkuDetails details : offered) {
                if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                    found.add(details);
                }
            }
            post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), found));
        }

        /** The flow opens (the user is left on the store's sheet); nothing is bought. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED);
            }
            SkuDetails details = params.getSkuDetails();
            launched.add(details);
            openFlow = () -> {
                Purchase bought = purchase(details.getSku(), false);
                (SkuType.SUBS.equals(details.getType()) ? subs : inapp).add(bought);
                List<Purchase> update = new ArrayList<>();
                update.add(bought);
                post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), update));
            };
            return result(BillingResponseCode.OK);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
        }
    }
}
