// Stand-in for the Yandex Mobile Ads SDK's R: the one view id that com/yandex/mobile/ads/impl/ll
// looks up. The SDK is not served.
package com.yandex.mobile.ads;

public final class R {
    public static final class id {
        public static int call_to_action;
    }
}
