// Stand-in for t7_2, an obfuscated Chartboost SDK class (com.chartboost.sdk.impl): the static
// interstitial callback bodies that app/dispatch/InterstitialCallbackRunnable posts. Chartboost is
// not served.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public final class t7_2 {
    public static void a(InterstitialCallback callback, Interstitial interstitial) {}

    public static void b(InterstitialCallback callback, Interstitial interstitial) {}

    public static void c(InterstitialCallback callback, Interstitial interstitial) {}
}
