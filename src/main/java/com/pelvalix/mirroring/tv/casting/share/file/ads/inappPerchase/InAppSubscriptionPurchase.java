package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.s_2;
import com.android.billingclient.api.x_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import flowparams.BillingFlowRequest;
import purchaseparams.AcknowledgeRequest;
import purchaseparams.PendingPurchaseSettings;

public class InAppSubscriptionPurchase implements PurchasesUpdatedListener {
    private final AppCompatActivity ctx;

    private AppparchseClickListener purchaseClickListener;
    private String slectedpurchase;
    public static String screencount;

    BillingClient billinVl;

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
        PendingPurchaseSettings pendingPurchasesParams = new PendingPurchaseSettings(true, false);
        if (ctx == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (!pendingPurchasesParams.oneTimeProducts) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        billinVl = new BillingClientImpl(pendingPurchasesParams, ctx, this);
        if (!billinVl.a()) {
            BillingClientStateListener purchaseParams = new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult result) {
                    int responseCode = result.a;
                    if (responseCode == 0) {
                        checkInAppPurchaseHistory();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }

            };
            billinVl.d(purchaseParams);
        }
    }




    private void checkInAppPurchaseHistory() {
        if (isBillingClientDead()) {
            return;
        }
        // Subscription history: re-checks current in-app and subscription purchases.
        PurchaseHistoryResponseListener historyRecordListener = new PurchaseHistoryResponseListener() {

            @Override
            public void onPurchaseHistoryResponse(@NonNull BillingResult result,
                                                  @Nullable List<PurchaseHistoryRecord> purchasesHistoryList) {
                if (result.a == 0) {
                    if (isBillingClientDead()) {
                        return;
                    }
                    ((BillingClientImpl) billinVl).m("inapp", new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
                                                             @Nullable List<Purchase> list) {
                            if (billingResult.a == 0) {
                                isProductPurchase(list);
                            }
                            inappNotPurchased();
                            parchuaseForLifeTime();
                        }
                    });
                    ((BillingClientImpl) billinVl).m("subs", new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
                                                             @Nullable List<Purchase> list) {
                            if (billingResult.a == 0) {
                                isProductPurchase(list);
                            }
                            inappNotPurchased();
                            queryProductSkuForPurchase();
                        }
                    });
                }
            }
        };
        ((BillingClientImpl) billinVl).l("subs", historyRecordListener);

        // Current in-app purchases: offer the lifetime product when none is owned.
        ((BillingClientImpl) billinVl).m("inapp", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult result,
                                                 @Nullable List<Purchase> list) {
                if (result.a == 0 && isProductPurchase(list)) {
                    return;
                }
                inappNotPurchased();
                parchuaseForLifeTime();
            }
        });

        ((BillingClientImpl) billinVl).l("subs", new PurchaseHistoryResponseListener() {

            @Override
            public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult,
                                                  @Nullable List<PurchaseHistoryRecord> purchasesHistoryList) {
                if (billingResult.a == 0) {
                    if (isBillingClientDead()) {
                        return;
                    }
                    // Current subscriptions: offer the subscription products when none is owned.
                    ((BillingClientImpl) billinVl).m("subs", new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult result,
                                                             @Nullable List<Purchase> list) {
                            if (result.a == 0 && isProductPurchase(list)) {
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

    void parchuaseForLifeTime() {
        if (isBillingClientDead()) {
            return;
        }
        slectedpurchase = "lifetime";

        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("premium_lifetime_md_screen_mirroring");

        ArrayList<String> skuList1 = new ArrayList<>(skuList);
        SkuDetailsParams params = new SkuDetailsParams(0);
        params.a = "inapp";
        params.b = skuList1;

        SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
            @Override
            public final void a(BillingResult billingResult,
                    ArrayList skuDetailsList) {
                if ((billingResult.a == 0) && skuDetailsList != null && skuDetailsList.size() > 0) {
                    for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                        if(skuDetails!=null)
                            if (skuDetails.b().equals("premium_lifetime_md_screen_mirroring")) {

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
        billinVl.c(params, listener);
    }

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

    final boolean isProductPurchase(List<Purchase> purchasesList) {
        if (purchasesList != null && purchasesList.size() > 0) {
            for (Purchase purchases : purchasesList) {
                // Purchase state 1 means purchased; unacknowledged purchases get acknowledged first.
                if (purchases.a() == 1 && purchases.c().contains("premium_lifetime_md_screen_mirroring")) {
                    if (purchases.b())
                    {
                        Log.d("TAG", "isProductPurchase hhhhhhh 3  : " + purchases);
                        appPurchased("premium_lifetime_md_screen_mirroring");
                    }
                    else
                        acknowledgedAppPurchase(purchases);
                    return true;
                }
                else if (purchases.a() == 1 && purchases.c().contains("premium_monthly_md_screen_mirroring")) {
                    if (purchases.b()) {
                        Log.d("TAG", "isProductPurchase hhhhhhh 2  : " + purchases);
                        appPurchased("premium_monthly_md_screen_mirroring");
                    }
                    else {
                        acknowledgedAppPurchase(purchases);
                    }
                    return true;

                }
                else if (purchases.a() == 1 && purchases.c().contains("premium_yearly_md_screen_mirroring")) {
                    if (purchases.b()) {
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

    public void acknowledgedAppPurchase(Purchase purchase) {
        {
            JSONObject jsonObject = purchase.c;
            String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));

            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgeRequest paramso = new AcknowledgeRequest(2);
            paramso.purchaseToken = purchaseToken;
            if (isBillingClientDead()) {
                return;
            }
            AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {

                @Override
                public void b(BillingResult billingResult) {
                    if (billingResult.a == 0) {
                        appPurchased("premium_lifetime_md_screen_mirroring");
                        try {
                            Bundle params = new Bundle();
                            params.putString("purchased", "Ads_Removed");
                            Log.e("apppurchases", "bought"+slectedpurchase+ "_" + screencount);
                            String bundleId = "bought"+slectedpurchase + "_" + screencount;
                            Md_FirebaseEvents.postEvents(ctx, bundleId);

                            FirebaseAnalytics.getInstance(ctx).logEvent("App_Purchased", params);
                        } catch (Exception e) {
                        }


                    }
                }
            };
            BillingClientImpl client = (BillingClientImpl) billinVl;
            // Each failed check reports its result straight to the listener.
            if (!client.a()) {
                BillingResult result = z_2.l;
                client.j(x_2.a(2, 3, result));
                listener.b(result);
            } else if (TextUtils.isEmpty(paramso.purchaseToken)) {
                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                BillingResult result = z_2.i;
                client.j(x_2.a(26, 3, result));
                listener.b(result);
            } else if (!client.l) {
                BillingResult result = z_2.b;
                client.j(x_2.a(27, 3, result));
                listener.b(result);
            } else if (client.i(new s_2(client, paramso, listener, 4), 30000L,
                    new androidx.appcompat.widget.j_2(client, listener, 21), client.e()) == null) {
                BillingResult result = client.g();
                client.j(x_2.a(25, 3, result));
                listener.b(result);
            }
        }

    }

    public boolean isBillingClientDead() {
        if (billinVl == null) {
            return true;
        }
        return false;
    }

    public boolean isBillingClientReady() {
        if (isBillingClientDead()) {
            return false;

        }
        if(billinVl.a()){
            return true;

        }
        return false;
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.a == 0) {
            isProductPurchase(list);
        }
    }

    public void queryProductSkuForPurchase() {
        if (isBillingClientDead()) {
            return;
        }

        ArrayList<String> skuList = new ArrayList<>();

        skuList.add("premium_monthly_md_screen_mirroring");
        skuList.add("premium_yearly_md_screen_mirroring");
        ArrayList<String> skuList1 = new ArrayList<>(skuList);
        SkuDetailsParams params = new SkuDetailsParams(0);
        params.a = "subs";
        params.b = skuList1;
        SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
            @Override
            public final void a(BillingResult billingResult,
                    ArrayList skuDetailsList) {
                if ((billingResult.a == 0) && skuDetailsList != null && skuDetailsList.size() > 0) {
                    for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                        Log.d("TAG", "isParchaseeeeee: ddddddddddddd  " + skuDetails);
                        ctx.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (purchaseClickListener != null) {
                                    purchaseClickListener.getCountryPriceCode(skuDetails.b.optString("price_currency_code"));

                                }


                            }
                        });
                        if(skuDetails!=null)
                            if (skuDetails.b().equals("premium_monthly_md_screen_mirroring")) {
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
                            else if (skuDetails.b().equals("premium_yearly_md_screen_mirroring")) {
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
        billinVl.c(params, listener);
    }

    public void purchaseInAppProduct(SkuDetails skuDetailsList) {
        if (isBillingClientDead()) {
            return;
        }
        if(skuDetailsList!=null){
            try {
                BillingFlowRequest flowPurchase = new BillingFlowRequest();
                com.android.billingclient.api.d_2 builder = new com.android.billingclient.api.d_2();
                builder.c = true;
                flowPurchase.updateParams = builder;
                ArrayList<SkuDetails> list = new ArrayList<>();
                list.add(skuDetailsList);
                flowPurchase.skuDetailsList = list;
                billinVl.b(ctx, flowPurchase.build());
            }catch (Exception e){

            }
        }



    }
}
