// Stand-in for d_2, an obfuscated Chartboost SDK class (com.chartboost.sdk.impl): the static
// callback bodies that app/dispatch's runnables post. Chartboost is not served.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ShowError;

public final class d_2 {
    public static void a(Ad ad, AdCallback callback, String location, d_2 impl) {}

    public static void b(Ad ad, AdCallback callback, String location, d_2 impl) {}

    public static void a(Ad ad, AdCallback callback, String location, ShowError error, d_2 impl) {}

    public static void a(Ad ad, AdCallback callback, String location, CacheError error, d_2 impl) {}

    public static void a(Ad ad, AdCallback callback, String location, ClickError error, d_2 impl) {}
}
