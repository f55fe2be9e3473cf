// Stand-in for the TopOn (AnyThink) ad SDK's ATRewardVideoAd: no network; every load reports
// onRewardedVideoAdFailed on the main thread and no ad is ever ready.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {}

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {}

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRewardedVideoAdFailed(new AdError("4001", "no fill (stand-in SDK)"));
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {}
}
