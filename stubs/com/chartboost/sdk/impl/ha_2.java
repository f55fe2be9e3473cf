// Stand-in for ha_2, an obfuscated Chartboost SDK class (com.chartboost.sdk.impl): the static
// rewarded callback bodies that app/dispatch/RewardedCallbackRunnable posts. Chartboost is not
// served.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;

public final class ha_2 {
    public static void a(RewardedCallback callback, Rewarded rewarded) {}

    public static void b(RewardedCallback callback, Rewarded rewarded) {}

    public static void c(RewardedCallback callback, Rewarded rewarded) {}
}
