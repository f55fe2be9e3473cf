// Stand-in for p1, an obfuscated Chartboost SDK class (com.chartboost.sdk.impl): the static banner
// callback bodies that app/dispatch/BannerCallbackRunnable posts. Chartboost is not served.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public final class p1 {
    public static void a(BannerCallback callback, Banner banner) {}

    public static void b(BannerCallback callback, Banner banner) {}

    public static void c(BannerCallback callback, Banner banner) {}

    public static void d(BannerCallback callback, Banner banner) {}

    public static void e(BannerCallback callback, Banner banner) {}
}
