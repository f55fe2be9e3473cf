// Stand-in for the TopOn (AnyThink) ad SDK's ATNative (native-ad loader): no network; every
// request reports onNativeAdLoadFail on the main thread and getNativeAd() returns null.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {}

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFail(new AdError("4001", "no fill (stand-in SDK)"));
        });
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
