/*
 * Connects a Play Billing client for an activity and reports the user's premium status and
 * purchasable product details through the AppparchseClickListener callbacks. The constructor
 * starts the connection, and a successful setup runs checkInAppPurchaseHistory. That method
 * queries subscription history and current one-time and subscription purchases. Each result either
 * reports an owned premium product through isProductPurchase or falls through to notSubscribed
 * plus a product-details query. Purchases delivered later to onPurchasesUpdated go through the
 * same isProductPurchase check, which also acknowledges unacknowledged purchases. Every listener
 * callback is posted to the activity's UI thread, and purchaseInAppProduct launches the purchase
 * screen for a SkuDetails obtained from those callbacks.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents;

import java.util.ArrayList;
import java.util.List;


/**
 * The instance registers itself as the client's purchase-update listener in the constructor, so
 * completed purchase flows arrive in onPurchasesUpdated.
 */
public class InAppSubscriptionPurchase implements PurchasesUpdatedListener {
    private final AppCompatActivity ctx;

    private AppparchseClickListener purchaseClickListener;
    /**
     * Set to "lifetime", "mothly" or "yearly" by the product-detail queries and read only to build
     * the analytics event name after an acknowledgement, so it holds whichever query last ran
     * rather than the product that was acknowledged.
     */
    private String slectedpurchase;
    /**
     * Appended to the acknowledgement event name; if nothing has set it, Java string concatenation
     * inserts "null", giving for example "boughtyearly_null".
     */
    public static String screencount;

    BillingClient billinVl;

    /**
     * notSubscribed fires when a query finds no owned premium product, alreadySubscribed fires for
     * an owned acknowledged product or after a successful acknowledgement, the per-product methods
     * receive product details to show, and getCountryPriceCode receives the currency code of each
     * subscription detail returned.
     */
    public interface AppparchseClickListener {
        void notSubscribed();
        void alreadySubscribed();
        void monthlyParchase(SkuDetails skuDetails);
        void yearlyPechase(SkuDetails skuDetails);
        void liftimePershase(SkuDetails skuDetails);
        void weeklyPechase(SkuDetails skuDetails);
        void getCountryPriceCode(String code);
    }

    public InAppSubscriptionPurchase(AppCompatActivity ctx, AppparchseClickListener purchaseClickListener) {
        this.ctx = ctx;
        this.purchaseClickListener = purchaseClickListener;
        // Pending purchases must be enabled on the builder; this enables them for one-time
        // products, so a lifetime purchase can arrive in the pending state and isProductPurchase
        // skips it until it becomes purchased.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        billinVl = BillingClient.newBuilder(ctx).setListener(this).enablePendingPurchases(pendingPurchasesParams).build();
        // A freshly built client is not yet connected, so in practice the connection is started
        // here.
        if (!billinVl.isReady()) {
            BillingClientStateListener purchaseParams = new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult result) {
                    int responseCode = result.getResponseCode();
                    // Response code 0 is BillingResponseCode.OK; only a successful setup starts
                    // the purchase checks.
                    if (responseCode == 0) {
                        checkInAppPurchaseHistory();
                    }
                }

                // Nothing reconnects after a disconnect, so later queries run against a client
                // that is no longer connected.
                @Override
                public void onBillingServiceDisconnected() {
                }

            };
            billinVl.startConnection(purchaseParams);
        }
    }




    /**
     * Starts four asynchronous requests whose results arrive in any order, so notSubscribed and
     * the product-detail callbacks can each reach the listener more than once. For example, with
     * no purchases both one-time paths and both subscription paths call notSubscribed.
     */
    private void checkInAppPurchaseHistory() {
        if (isBillingClientDead()) {
            return;
        }
        // Subscription history: re-checks current in-app and subscription purchases.
        PurchaseHistoryResponseListener historyRecordListener = new PurchaseHistoryResponseListener() {

            @Override
            public void onPurchaseHistoryResponse(@NonNull BillingResult result,
                                                  @Nullable List<PurchaseHistoryRecord> purchasesHistoryList) {
                if (result.getResponseCode() == 0) {
                    if (isBillingClientDead()) {
                        return;
                    }
                    // "inapp" and "subs" are the billing library's product-type strings for
                    // one-time products and subscriptions.
                    billinVl.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
                                                             @Nullable List<Purchase> list) {
                            if (billingResult.getResponseCode() == 0) {
                                isProductPurchase(list);
                            }
                            // This runs whatever isProductPurchase found. A listener can therefore
                            // receive alreadySubscribed and then notSubscribed, followed by the
                            // lifetime details.
                            inappNotPurchased();
                            parchuaseForLifeTime();
                        }
                    });
                    billinVl.queryPurchasesAsync("subs", new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
                                                             @Nullable List<Purchase> list) {
                            if (billingResult.getResponseCode() == 0) {
                                isProductPurchase(list);
                            }
                            inappNotPurchased();
                            queryProductSkuForPurchase();
                        }
                    });
                }
            }
        };
        // The history records themselves are never read; a successful history response only gates
        // the two nested purchase queries.
        billinVl.queryPurchaseHistoryAsync("subs", historyRecordListener);

        // Current in-app purchases: offer the lifetime product when none is owned.
        billinVl.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult result,
                                                 @Nullable List<Purchase> list) {
                // The && short-circuits, so isProductPurchase runs only on a successful response;
                // an owned premium product stops the lifetime offer, and any failure is treated
                // like no purchase.
                if (result.getResponseCode() == 0 && isProductPurchase(list)) {
                    return;
                }
                inappNotPurchased();
                parchuaseForLifeTime();
            }
        });

        billinVl.queryPurchaseHistoryAsync("subs", new PurchaseHistoryResponseListener() {

            @Override
            public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult,
                                                  @Nullable List<PurchaseHistoryRecord> purchasesHistoryList) {
                if (billingResult.getResponseCode() == 0) {
                    if (isBillingClientDead()) {
                        return;
                    }
                    // Current subscriptions: offer the subscription products when none is owned.
                    billinVl.queryPurchasesAsync("subs", new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult result,
                                                             @Nullable List<Purchase> list) {
                            if (result.getResponseCode() == 0 && isProductPurchase(list)) {
                                return;
                            }
                            inappNotPurchased();
                            queryProductSkuForPurchase();
                        }
                    });
                }
            }
        });

    }

    /**
     * Fetches details for the single lifetime product and hands them to liftimePershase; the
     * selection label is set before the query, even if the query later fails.
     */
    void parchuaseForLifeTime() {
        if (isBillingClientDead()) {
            return;
        }
        slectedpurchase = "lifetime";

        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("premium_lifetime_md_screen_mirroring");

        // The details query receives its own copy of the product list.
        ArrayList<String> skuList1 = new ArrayList<>(skuList);
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(skuList1).build();

        SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(@NonNull BillingResult billingResult,
                    @Nullable List<SkuDetails> skuDetailsList) {
                // A failed or empty response produces no callback, so the listener simply never
                // gets lifetime details.
                if ((billingResult.getResponseCode() == 0) && skuDetailsList != null && skuDetailsList.size() > 0) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        // Only the entry whose id matches the lifetime product is forwarded; other
                        // or null entries are ignored.
                        if(skuDetails!=null)
                            if (skuDetails.getSku().equals("premium_lifetime_md_screen_mirroring")) {

                                ctx.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (purchaseClickListener != null) {
                                            Log.d("TAG", "queryProductSkuForPurchase: PRODUCT_ID_LIFeTIME  " + skuDetails);
                                            purchaseClickListener.liftimePershase(skuDetails);
                                        }

                                    }
                                });
                            }
                    }
                }
            }

        };
        billinVl.querySkuDetailsAsync(params, listener);
    }

    /**
     * Posts notSubscribed on the UI thread; nothing happens if the listener is null.
     */
    final void inappNotPurchased() {
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (purchaseClickListener != null) {
                    purchaseClickListener.notSubscribed();
                }

            }
        });
    }

    /**
     * Returns true at the first purchase in the PURCHASED state whose products include the
     * lifetime, monthly or yearly id, checked in that order. Later entries are not examined.
     * Pending or other-state purchases never match, and a null or empty list returns false.
     * Example: [pending yearly, purchased unacknowledged monthly] skips the first, acknowledges
     * the second and returns true.
     */
    final boolean isProductPurchase(List<Purchase> purchasesList) {
        if (purchasesList != null && purchasesList.size() > 0) {
            for (Purchase purchases : purchasesList) {
                // Purchase state 1 means purchased; unacknowledged purchases get acknowledged first.
                if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchases.getProducts().contains("premium_lifetime_md_screen_mirroring")) {
                    // An already acknowledged purchase reports alreadySubscribed at once. An
                    // unacknowledged one reports it only after acknowledgePurchase succeeds, yet
                    // this method still returns true right away.
                    if (purchases.isAcknowledged())
                    {
                        Log.d("TAG", "isProductPurchase hhhhhhh 3  : " + purchases);
                        appPurchased("premium_lifetime_md_screen_mirroring");
                    }
                    else
                        acknowledgedAppPurchase(purchases);
                    return true;
                }
                else if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchases.getProducts().contains("premium_monthly_md_screen_mirroring")) {
                    if (purchases.isAcknowledged()) {
                        Log.d("TAG", "isProductPurchase hhhhhhh 2  : " + purchases);
                        appPurchased("premium_monthly_md_screen_mirroring");
                    }
                    else {
                        acknowledgedAppPurchase(purchases);
                    }
                    return true;

                }
                else if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchases.getProducts().contains("premium_yearly_md_screen_mirroring")) {
                    if (purchases.isAcknowledged()) {
                        Log.d("TAG", "isProductPurchase hhhhhhh 1  : " + purchases);
                        appPurchased("premium_yearly_md_screen_mirroring");
                    }
                    else {
                        acknowledgedAppPurchase(purchases);
                    }
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * The product id is used only for the error log when no listener is set; the listener is not
     * told which product was bought.
     */
    private void appPurchased(String productID) {
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (purchaseClickListener != null) {
                    purchaseClickListener.alreadySubscribed();

                } else {
                    Log.e("apppurchases", productID);
                }

            }
        });
    }

    /**
     * Acknowledges the purchase by its token. On success it posts alreadySubscribed and sends two
     * analytics events. A failed response does nothing more, so the purchase stays unacknowledged
     * and no callback fires.
     */
    public void acknowledgedAppPurchase(Purchase purchase) {
        {
            AcknowledgePurchaseParams paramso = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            // The params are built before this check, so the purchase object is read even when the
            // client is null.
            if (isBillingClientDead()) {
                return;
            }
            AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {

                @Override
                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == 0) {
                        // The fixed lifetime id here only reaches the log in appPurchased, so it
                        // has no effect on the listener whatever product was acknowledged.
                        appPurchased("premium_lifetime_md_screen_mirroring");
                        // alreadySubscribed has already been posted, so an exception from the
                        // analytics calls is caught and dropped without affecting the purchase
                        // outcome.
                        try {
                            Bundle params = new Bundle();
                            params.putString("purchased", "Ads_Removed");
                            Log.e("apppurchases", "bought"+slectedpurchase+ "_" + screencount);
                            // Example: slectedpurchase "yearly" and screencount "3" give the event
                            // name "boughtyearly_3".
                            String bundleId = "bought"+slectedpurchase + "_" + screencount;
                            Md_FirebaseEvents.postEvents(ctx, bundleId);

                            FirebaseAnalytics.getInstance(ctx).logEvent("App_Purchased", params);
                        } catch (Exception e) {
                        }


                    }
                }
            };
            billinVl.acknowledgePurchase(paramso, listener);
        }

    }

    /**
     * Only checks for a null reference; a disconnected but non-null client counts as alive, so
     * callers that pass this check can still issue requests that fail.
     */
    public boolean isBillingClientDead() {
        if (billinVl == null) {
            return true;
        }
        return false;
    }

    /**
     * Requires a non-null client that also reports a live connection.
     */
    public boolean isBillingClientReady() {
        if (isBillingClientDead()) {
            return false;

        }
        if(billinVl.isReady()){
            return true;

        }
        return false;
    }

    /**
     * The billing library calls this after a purchase flow or another purchase change. On success
     * the purchases get the same state check and acknowledgement as queried ones, while
     * cancellations and errors produce no callback.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == 0) {
            isProductPurchase(list);
        }
    }

    /**
     * Fetches details for the monthly and yearly subscriptions, sends each one's currency code to
     * the listener and routes each product to its own callback.
     */
    public void queryProductSkuForPurchase() {
        if (isBillingClientDead()) {
            return;
        }

        ArrayList<String> skuList = new ArrayList<>();

        skuList.add("premium_monthly_md_screen_mirroring");
        skuList.add("premium_yearly_md_screen_mirroring");
        ArrayList<String> skuList1 = new ArrayList<>(skuList);
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType("subs").setSkusList(skuList1).build();
        SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(@NonNull BillingResult billingResult,
                    @Nullable List<SkuDetails> skuDetailsList) {
                if ((billingResult.getResponseCode() == 0) && skuDetailsList != null && skuDetailsList.size() > 0) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        Log.d("TAG", "isParchaseeeeee: ddddddddddddd  " + skuDetails);
                        // Posted once per returned entry, so with both subscriptions returned the
                        // listener gets the currency code twice.
                        ctx.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (purchaseClickListener != null) {
                                    purchaseClickListener.getCountryPriceCode(skuDetails.getPriceCurrencyCode());

                                }


                            }
                        });
                        if(skuDetails!=null)
                            if (skuDetails.getSku().equals("premium_monthly_md_screen_mirroring")) {
                                // Overwritten for every matching entry, so after the loop the
                                // label holds whichever of monthly or yearly came last in the
                                // response.
                                slectedpurchase = "mothly";
                                ctx.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (purchaseClickListener != null) {
                                            Log.d("TAG", "queryProductSkuForPurchase: PRODUCT_ID_MONTHLY  " + skuDetails);
                                            purchaseClickListener.monthlyParchase(skuDetails);
                                        }

                                    }
                                });
                            }
                            else if (skuDetails.getSku().equals("premium_yearly_md_screen_mirroring")) {
                            slectedpurchase = "yearly";
                                ctx.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (purchaseClickListener != null) {
                                            Log.d("TAG", "queryProductSkuForPurchase: PRODUCT_ID_YEARLY  " + skuDetails);
                                            purchaseClickListener.yearlyPechase(skuDetails);
                                        }

                                    }
                                });
                            }
                    }
                }
            }

        };
        billinVl.querySkuDetailsAsync(params, listener);
    }

    /**
     * Opens the purchase screen for the given product details, and the result arrives later in
     * onPurchasesUpdated. Null details are ignored, and any exception while building or launching
     * the flow is swallowed with no callback.
     */
    public void purchaseInAppProduct(SkuDetails skuDetailsList) {
        if (isBillingClientDead()) {
            return;
        }
        if(skuDetailsList!=null){
            try {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList).build();
                billinVl.launchBillingFlow(ctx, flowParams);
            }catch (Exception e){

            }
        }



    }
}
