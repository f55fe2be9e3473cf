// Stand-in for the TopOn (AnyThink) ad SDK's ATBannerView: no network; every load reports
// onBannerFailed on the main thread, so the app hides the banner and moves on.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {}

    public void setLocalExtra(Map<String, Object> localExtra) {}

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerFailed(new AdError("4001", "no fill (stand-in SDK)"));
        });
    }
}
