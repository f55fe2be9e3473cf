// Stand-in for the TopOn (AnyThink) ad SDK's ATInterstitial: no network; every load reports
// onInterstitialAdLoadFail on the main thread and no ad is ever ready, so the app moves on.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {}

    public static void entryAdScenario(String placementId, String scenarioId) {}

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInterstitialAdLoadFail(new AdError("4001", "no fill (stand-in SDK)"));
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {}
}
